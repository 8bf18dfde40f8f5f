/*
 * Gathers the separate market datasets (merged coins, contract addresses, spot symbols, hidden
 * symbols, plates, contract tickers, plate tips) into one mutable holder whose fields can be
 * assigned one at a time.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

/**
 * Nullable lists stay null until set; the non-null ones start empty.
 */
@Keep
data class MergedMarketAggregateData(
    var mergedCoinsBean: List<MarketMergedCoinsBean>? = null,
    var coinContractAddrList: List<CoinContractAddrBean>? = null,
    var allSpotSymbolsBean: SpotAllSymbolsBean? = null,
    var hideSpotSymbolList: List<HideSymbolBean> = emptyList(),
    var spotPlatesList: List<SpotConceptPlatesBean> = emptyList(),
    var contractSymbolList: List<ContractSymbolBean>? = null,
    var contractPlatesList: List<ContactPlatesBean>? = null,
    var contractTickerList:List<ContractTickerBean>? = null,
    var platesTipsList:List<String> = emptyList()
)
