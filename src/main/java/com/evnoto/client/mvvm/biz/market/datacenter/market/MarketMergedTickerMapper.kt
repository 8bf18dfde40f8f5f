/*
 * Rebuilds the shared MergedMarketDataSource.spotTickers map from a merged-coins response and
 * returns that same shared map. The map is keyed by symbolId. An empty list leaves the map as it
 * was.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import java.util.concurrent.ConcurrentHashMap

/**
 * 处理接口返回合并过的行情数据，并刷新map
 */
internal object MarketMergedTickerMapper:
    (List<MarketMergedCoinsBean>) -> ConcurrentHashMap<String, SpotTickerBean> {

    override fun invoke(it: List<MarketMergedCoinsBean>): ConcurrentHashMap<String, SpotTickerBean> {
        if (it.isNotEmpty()) {
            // Coins with no spotSymbolInfo are dropped. If two tickers share a symbolId, the later
            // one wins.
            val newSpotTickers = it.mapNotNull { it.spotSymbolInfo }
                .associateBy { it.symbolId }

            // Clearing before putAll removes symbols that are missing from this response.
            MergedMarketDataSource.spotTickers.run {
                clear()
                putAll(newSpotTickers)
            }
        }
        return MergedMarketDataSource.spotTickers
    }
}
