/*
 * Deletes one favorite symbol, either through a worker run on newThreadScope or by direct removal
 * from NewFavoriteDataSource.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.deleteSingleFavoriteOnNext(
    symbol: String,
    groupName: String,
    favoriteType: String,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(newThreadScope.coroutineContext) {
        DeleteSingleFavoriteOnNextWork(this@deleteSingleFavoriteOnNext, symbol, groupName, favoriteType)()
    }
    // Called only after the work finishes; if the work throws, this is skipped.
    callback?.onSuccess()
}

fun NewFavoriteDataSource.deleteSingleFavoriteOnNext(symbol: String) {
    removeFavorites(listOf(symbol))
}
