/*
 * Restores market data from the saved aggregate cache. It assigns marketStateHolder.q() to
 * s().value and asks MergedMarketDataSource to load the cache before reading it back. If the cache
 * holds both merged coins and spot symbols, it passes the cached lists to callHandleAllSymbol and
 * then assigns v().
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.pk.a

/**
 * 加载老的缓存
 */
internal class InitDataTask {

    fun run() {

        // 更新状态
        val marketStateHolder = a
        marketStateHolder.s().value = marketStateHolder.q()

        // 从缓存读取数据
        MergedMarketDataSource.callLoadAggregateCache()

        val tempAggregateCache = MergedMarketDataSource.getAggregateCache()
        // Both mergedCoinsBean and allSpotSymbolsBean must be non-null. Otherwise the cached lists
        // are skipped and the second state assignment never happens.
        if (tempAggregateCache?.mergedCoinsBean != null) {
            val allSpotSymbolsBean = tempAggregateCache.allSpotSymbolsBean
            if (allSpotSymbolsBean != null) {
                MergedMarketDataSource.callHandleAllSymbol(
                    tempAggregateCache.mergedCoinsBean!!,
                    tempAggregateCache.coinContractAddrList,
                    allSpotSymbolsBean,
                    tempAggregateCache.hideSpotSymbolList,
                    tempAggregateCache.spotPlatesList,
                    tempAggregateCache.contractSymbolList,
                    tempAggregateCache.contractPlatesList,
                    tempAggregateCache.contractTickerList,
                    tempAggregateCache.platesTipsList
                )

                // 更新状态
                marketStateHolder.s().value = marketStateHolder.v()
            }
        }

        // Reached on every path, including after the cache was handled.
        MergedMarketDataSource.setInitFailed(true)
    }
}
