/*
 * Gives app code market index data through one shared instance that forwards every call to a
 * lazily built MarketIndexSource. Reads return the source's symbolOrder, tickerMap entries,
 * marketCmcInfo and ticker flow, and both c and h trigger refreshSpotData, with h passing no
 * listener.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexBean
import com.microsoft.clarity.cj.MarketRequestStateCallback
import com.microsoft.clarity.fj.MarketIndexDataProvider
import com.microsoft.clarity.ul.TextDisplayItem
import kotlinx.coroutines.flow.Flow

class MarketIndexDataManager : MarketIndexDataProvider {

    private val mMarketIndexDataSource by lazy {
        MarketIndexSource()
    }

    companion object {
        /**
         * Created once under a lock on first access; MarketIndexDataManager() stays public, so
         * other instances can still be built.
         */
        val instance: MarketIndexDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MarketIndexDataManager()
        }
    }

    /**
     * Initialize Market Index Data: the cached indexes, then requests until the server answers.
     */
    override fun G() {
        mMarketIndexDataSource.initData()
    }

    override fun j(): Flow<List<String?>?> {
        return mMarketIndexDataSource.getTickerFlow()
    }
    override fun g(): List<String> {
        return mMarketIndexDataSource.symbolOrder
    }
    override fun f(): MarketCmcInfoBean? {
        return mMarketIndexDataSource.marketCmcInfo
    }
    override fun c(listener: MarketRequestStateCallback?) {
        mMarketIndexDataSource.refreshSpotData(listener)
    }
    override fun a(): List<String?>? {
        return mMarketIndexDataSource.symbolOrder
    }
    override fun e(): List<TextDisplayItem> {
        return arrayListOf<TextDisplayItem>().apply {
            // A null symbolOrder yields an empty list rather than null.
            val list = mMarketIndexDataSource.symbolOrder
            list?.forEach {
                add(TextDisplayItem(it))
            }
        }
    }
    // Prefers "BTC" when available, otherwise the first index id.
    override fun d(): String {
        // Example: order [ETH, BTC] gives BTC; [ETH, SOL] gives ETH; null or empty gives an empty
        // string.
        var fiat: String? = ""
        val list = mMarketIndexDataSource.symbolOrder
        if (list != null && list.contains("BTC")) {
            fiat = "BTC"
        } else if (list != null && list.isNotEmpty()) {
            fiat = list.first()
        }
        return fiat ?: ""
    }

    override fun i(id: String): MarketIndexBean? {
        // Returns null when id is absent or its value is not a MarketIndexBean.
        return mMarketIndexDataSource.tickerMap[id] as? MarketIndexBean
    }

    override fun h() {
        mMarketIndexDataSource.refreshSpotData(null)
    }


}
