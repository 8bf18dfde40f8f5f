/*
 * Combines the index rows, the optional market-info bundle and a string list, each defaulting to
 * empty or null.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class MarketIndexAggregateData constructor(
    val marketIndexList:List<MarketIndexBean> = emptyList(),
    val marketCmcInfoBean:MarketCmcInfoBean? = null,
    val coinGlassListBean:List<String> = emptyList(),
)
