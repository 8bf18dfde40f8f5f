/*
 * Renames a favorite group on the data source's coroutine context, then notifies the optional
 * callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun renameGroupMemberFavoriteOnError(
    favoriteDataSource: FavoriteDataSource,
    favoriteType: String?,
    oldGroupName: String?,
    newGroupName: String?,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(favoriteDataSource.newThreadScope.coroutineContext) {
        // Null type or name arguments throw at the !! before renaming.
        favoriteDataSource.renameGroup(
            favoriteType!!, oldGroupName!!, newGroupName!!
        )
    }
    callback?.onSuccess()
}
