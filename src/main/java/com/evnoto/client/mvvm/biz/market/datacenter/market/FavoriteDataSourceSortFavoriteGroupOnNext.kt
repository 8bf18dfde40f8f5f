/*
 * Saves symbolList as groupName's favorites on newThreadScope's context, then reports success.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.sortFavoriteGroupOnNext(
    symbolList: List<String>,
    favoriteType: String,
    groupName: String,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(newThreadScope.coroutineContext) {
        setFavorites(symbolList, favoriteType, groupName)
    }
    // Reached only after setFavorites returns, back on the caller's context.
    callback?.onSuccess()
}
