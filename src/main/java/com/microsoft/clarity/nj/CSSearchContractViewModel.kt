package com.microsoft.clarity.nj

import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.microsoft.clarity.dj.MarketDataCenter

/**
 * Futures symbol search of the chooser: the futures of the business type's side (USDT- or
 * coin-margined) whose names contain the search text.
 */
class CSSearchContractViewModel : CSSearchViewModel<ContractMarketItemData>() {

    override fun search(key: String): List<String> {
        return MarketDataCenter.e().s(key, businessType.subType)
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
