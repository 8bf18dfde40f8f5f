package com.microsoft.clarity.pj

import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.FavoriteGroupViewModel
import com.microsoft.clarity.dj.MarketDataCenter

/**
 * Favorite futures of a group: the rows of the group's contract symbols; setItems passes the
 * symbols whose tickers changed, so only those rows are rebuilt.
 */
class ContractFavoriteGroupViewModel : FavoriteGroupViewModel<ContractMarketItemData>() {

    /** The group shown ("" for the default group). */
    fun B(): String = groupId

    fun setItems(tickerSymbols: List<String>) {
        requestGroupUpdate(tickerSymbols)
    }

    override fun getItemBySymbol(symbol: String): ContractMarketItemData {
        val tickerBean = MarketDataCenter.e().d(symbol)
        return if (tickerBean != null) {
            ContractMarketItemData(tickerBean)
        } else {
            ContractMarketItemData(null).also { it.symbol = symbol }
        }
    }
}
