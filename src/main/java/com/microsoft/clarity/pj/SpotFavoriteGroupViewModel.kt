package com.microsoft.clarity.pj

import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.microsoft.clarity.dj.MarketDataCenter

/**
 * Favorite spot pairs of a group: the rows of the group's spot symbols; F() rebuilds them all,
 * e.g. after the time zone of the daily change moved.
 */
class SpotFavoriteGroupViewModel : FavoriteGroupViewModel<SpotMarketItemData>() {

    /** The group shown ("" for the default group). */
    fun B(): String = groupId

    fun F() {
        requestGroupUpdate(forceUpdate = true)
    }

    override fun getItemBySymbol(symbol: String): SpotMarketItemData {
        val tickerBean = MarketDataCenter.h().d(symbol)
        return if (tickerBean == null) {
            SpotMarketItemData(null).apply { symbolId = symbol }
        } else {
            SpotMarketItemData(tickerBean)
        }
    }
}
