/*
 * Loads local favorites on newThreadScope, then fetches remote favorites for logged-in users.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import kotlinx.coroutines.withContext

suspend fun FavoriteDataSource.initFavoriteData() {
    withContext(newThreadScope.coroutineContext) {
        initFavoriteDataWork()
    }

    if (UserUtils.isLoggedIn()) {
        // Refresh is forced when the bean is null or both its spot and contract lists are empty or
        // null.
        val forceRefresh = getLocalBean() == null
                || !(getLocalBean()?.spotAllFavoriteList?.isNotEmpty() == true || getLocalBean()?.contractAllFavoriteList?.isNotEmpty() == true)
        getRemoteFavorite(isRefresh = forceRefresh)
    }
}
