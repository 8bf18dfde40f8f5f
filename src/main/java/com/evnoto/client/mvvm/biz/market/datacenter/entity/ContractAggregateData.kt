/*
 * Mutable holder grouping contract symbols, plates and tickers; each list stays null until
 * assigned.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class ContractAggregateData(
    var symbolList: List<ContractSymbolBean>? = null,
    var tempPlatesList: List<ContactPlatesBean>? = null,
    var tickerList: List<ContractTickerBean>? = null
)
