/*
 * Passes groupList to sortGroups for favoriteType on newThreadScope's context, then reports
 * success through the callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.sortGroupMemberFavoriteOnError(
    favoriteType: String,
    groupList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(newThreadScope.coroutineContext) {
        sortGroups(favoriteType, groupList)
    }
    // Runs after sortGroups finishes; a null callback is skipped.
    callback?.onSuccess()
}
