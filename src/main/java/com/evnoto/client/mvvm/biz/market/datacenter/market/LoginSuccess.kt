/*
 * Resets the local bean, reloads the local cache, then syncs it to remote for digitalId.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

suspend fun FavoriteDataSource.loginSuccess(digitalId: String) {
    resetLocalBean()
    loadLocalCache()
    syncLocalCacheToRemote(digitalId)
}
