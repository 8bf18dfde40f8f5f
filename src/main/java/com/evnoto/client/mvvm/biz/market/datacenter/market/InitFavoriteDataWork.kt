/*
 * Reloads the local favorite cache between calls to a.b and a.c.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.pk.a

suspend fun FavoriteDataSource.initFavoriteDataWork() {
    a.b()
    loadLocalCache()
    a.c()
}
