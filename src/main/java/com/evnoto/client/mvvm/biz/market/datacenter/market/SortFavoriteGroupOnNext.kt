/*
 * Stores the symbol list for one favorite group via setFavorites on the data source's coroutine
 * context.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

suspend fun sortFavoriteGroupOnNext(
    favoriteDataSource: FavoriteDataSource,
    symbolList: List<String>,
    favoriteType: String?,
    groupName: String?,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(favoriteDataSource.newThreadScope.coroutineContext) {
        favoriteDataSource.setFavorites(
            symbolList, favoriteType!!, groupName!!
        )
    }
    // Reached only when setFavorites returns normally.
    callback?.onSuccess()
}
