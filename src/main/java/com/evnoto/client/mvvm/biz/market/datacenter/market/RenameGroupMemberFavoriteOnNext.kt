/*
 * Renames a favorite group on the data source's coroutine context, then calls onSuccess once the
 * rename returns.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun renameGroupMemberFavoriteOnNext(
    favoriteDataSource: FavoriteDataSource,
    favoriteType: String?,
    oldGroupName: String?,
    newGroupName: String?,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(favoriteDataSource.newThreadScope.coroutineContext) {
        favoriteDataSource.renameGroup(
            favoriteType!!, oldGroupName!!, newGroupName!!
        )
    }
    // Skipped if renameGroup or a !! null check throws, since withContext rethrows.
    callback?.onSuccess()
}
