/*
 * Writes the given symbol list as a group's favorites on the data source's coroutine context, then
 * signals success.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun sortFavoriteGroupOnError(
    favoriteDataSource: FavoriteDataSource,
    symbolList: List<String>,
    favoriteType: String?,
    groupName: String?,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(favoriteDataSource.newThreadScope.coroutineContext) {
        // Non-null type and group name are required; a null throws first.
        favoriteDataSource.setFavorites(
            symbolList, favoriteType!!, groupName!!
        )
    }
    callback?.onSuccess()
}
