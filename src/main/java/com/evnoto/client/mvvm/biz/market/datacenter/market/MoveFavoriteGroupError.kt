/*
 * Moves symbols from one group to several groups on newThreadScope, then invokes the optional
 * success callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.moveFavoriteGroupError(
    favoriteType: String,
    fromGroup: String,
    toGroups: List<String>,
    symbolList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(newThreadScope.coroutineContext) {
        moveFavoriteGroupErrorWork(favoriteType, fromGroup, toGroups, symbolList)
    }
    // Skipped if the move throws; a null callback is ignored.
    callback?.onSuccess()
}
