package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun NewFavoriteDataSource.deleteSingleFavoriteOnError(
    symbol: String,
    callback: NewFavoriteDataSource.FavoriteCallback?,
) {
    // onSuccess fires only after the local delete on the work scope finishes.
    withContext(workScope().coroutineContext) {
        NewFavoriteDataSource.Companion.deleteFavorites(this@deleteSingleFavoriteOnError, listOf(symbol))
    }
    callback?.onSuccess()
}
