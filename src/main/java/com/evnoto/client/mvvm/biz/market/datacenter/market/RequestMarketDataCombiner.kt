/*
 * Stores the nine request results as one MergedMarketAggregateData on MergedMarketDataSource, then
 * hands the same inputs to callHandleAllSymbol to distribute them. The aggregate is assigned
 * first, so it already holds this batch while the handler runs. Each call replaces the previous
 * aggregate as a whole and does not merge into it.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContactPlatesBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.CoinContractAddrBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.HideSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MergedMarketAggregateData
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotAllSymbolsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean

/**
 * platesTipsList is the sixth parameter, but it is passed last to both the constructor and
 * callHandleAllSymbol. Both calls are positional, so any new field must keep each call's own
 * order. MergedMarketDataSource is also passed as the handler's first argument.
 */
internal fun callRequestMarketDataCombiner(
        mergedMarketBean: List<MarketMergedCoinsBean>,
        coinCotractAddrMap: List<CoinContractAddrBean>,
        allSymbolBean: SpotAllSymbolsBean,
        hideSymbolList: List<HideSymbolBean>,
        platesList: List<SpotConceptPlatesBean>,
        platesTipsList: List<String>,
        allContractSymbolsBean: List<ContractSymbolBean>,
        contractPlatesBean: List<ContactPlatesBean>,
        contractTickerBean: List<ContractTickerBean>
): String {
    //我们假定 每次结合后 马上继承处理 数据
    MergedMarketDataSource.mergedMarketAggregate =
            MergedMarketAggregateData(
                    mergedMarketBean,
                    coinCotractAddrMap,
                    allSymbolBean,
                    hideSymbolList,
                    platesList,
                    allContractSymbolsBean,
                    contractPlatesBean,
                    contractTickerBean,
                    platesTipsList
            )
    //合并数据后分发
    MergedMarketDataSource.callHandleAllSymbol(
            MergedMarketDataSource,
            mergedMarketBean,
            coinCotractAddrMap,
            allSymbolBean,
            hideSymbolList,
            platesList,
            allContractSymbolsBean,
            contractPlatesBean,
            contractTickerBean,
            platesTipsList
    )
    // The result is always the empty string, so it carries no market data.
    return ""
}
