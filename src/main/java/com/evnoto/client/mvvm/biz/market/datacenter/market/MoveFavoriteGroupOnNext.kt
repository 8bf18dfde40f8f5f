/*
 * Moves symbols from one favorite group to other groups on the data source's coroutine context,
 * then signals success.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun moveFavoriteGroupOnNext(
    favoriteDataSource: FavoriteDataSource,
    favoriteType: String?,
    fromGroup: String?,
    toGroups: List<String>,
    symbolList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(favoriteDataSource.newThreadScope.coroutineContext) {
        favoriteDataSource.moveFavoritesToGroups(
            favoriteType!!,
            fromGroup!!,
            toGroups,
            symbolList
        )
    }
    // Runs only after withContext returns, so a thrown move skips it.
    callback?.onSuccess()
}
