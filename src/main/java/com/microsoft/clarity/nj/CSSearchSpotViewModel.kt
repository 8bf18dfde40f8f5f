package com.microsoft.clarity.nj

import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.microsoft.clarity.dj.MarketDataCenter

/**
 * Spot symbol search of the chooser: the spot pairs whose names contain the search text.
 */
class CSSearchSpotViewModel : CSSearchViewModel<SpotMarketItemData>() {

    override fun search(key: String): List<String> {
        return MarketDataCenter.h().B(key)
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
