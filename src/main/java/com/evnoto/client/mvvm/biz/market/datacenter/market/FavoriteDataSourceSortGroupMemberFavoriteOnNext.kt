/*
 * Passes groupList to sortGroups for favoriteType on newThreadScope's context, then reports
 * success; the steps match sortGroupMemberFavoriteOnError.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.sortGroupMemberFavoriteOnNext(
    favoriteType: String,
    groupList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(newThreadScope.coroutineContext) {
        sortGroups(favoriteType, groupList)
    }
    callback?.onSuccess()
}
