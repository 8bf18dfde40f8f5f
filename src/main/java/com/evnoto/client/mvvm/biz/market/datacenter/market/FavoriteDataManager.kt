/*
 * Holds one shared manager, built on first access, whose data source is also created lazily.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

class FavoriteDataManager {
    val mFavoriteDataSource = lazy { FavoriteDataSource() }
    companion object{
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            FavoriteDataManager()
        }
    }
}
