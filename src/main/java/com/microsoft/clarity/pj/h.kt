package com.microsoft.clarity.pj

import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel

/**
 * View model of the coin favorites list: one row per favorite coin, with its spot and contract
 * quotes.
 */
class h : FavoriteGroupViewModel<MergedMarketItemData>() {

    override fun getItemBySymbol(symbol: String): MergedMarketItemData {
        val dataCenter = com.microsoft.clarity.dj.MarketDataCenter.d()
        return MergedMarketItemData(symbol, dataCenter.y(symbol), dataCenter.E(symbol))
    }

    /** Quotes of these symbols changed: their rows are rebuilt. */
    fun setItems(symbols: List<String>) {
        requestGroupUpdate(tickerSymbolIdList = symbols)
    }
}
