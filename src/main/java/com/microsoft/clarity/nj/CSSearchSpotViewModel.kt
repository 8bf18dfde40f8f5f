package com.microsoft.clarity.nj

import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.microsoft.clarity.dj.MarketDataCenter as DataCenter

/**
 * Spot symbol search of the chooser: the spot pairs whose names contain the search text.
 */
class CSSearchSpotViewModel : CSSearchViewModel<SpotMarketItemData>() {

    override fun search(key: String): List<String> {
        return DataCenter.h().B(key)
    }

    override fun getItemBySymbol(symbol: String): SpotMarketItemData {
        val tickerBean = DataCenter.h().d(symbol)
        return if (tickerBean == null) {
            SpotMarketItemData(null).apply { symbolId = symbol }
        } else {
            SpotMarketItemData(tickerBean)
        }
    }
}
