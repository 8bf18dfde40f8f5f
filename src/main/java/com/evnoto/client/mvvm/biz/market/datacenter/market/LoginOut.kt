/*
 * Resets the local bean, backs up historyUserId's favorites, then reloads the local cache.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

suspend fun FavoriteDataSource.loginOut(historyUserId: String) {
    resetLocalBean()
    backupUserFavorites(historyUserId)
    loadLocalCache()
}
