/*
 * Holds the spot symbol catalogue: a string-to-string localize map, market and type orderings,
 * per-coin pair lists and a version, where every field defaults to empty or zero.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.microsoft.clarity.ej.b as MarketBean

@Keep
data class SpotAllSymbolsBean(
    val localizeMap: Map<String, String> = emptyMap(),
    val sortMarkets: List<String> = emptyList(),
    val sortTypes: List<String> = emptyList(),

    //{"BTC": [], "ETH": []}
    //key是币种,value是对应币种下的交易对列表
    val symbols: Map<String, List<SpotSymbolBean>> = emptyMap(),
    val markets: List<MarketBean> = emptyList(),
    val version: Long = 0L //币种对应交易对的版本
)
