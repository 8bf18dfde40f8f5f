/*
 * Bundles total market, BTC dominance and fear-and-greed data, and any of them may be null.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class MarketCmcInfoBean(
    val totalMarket:TotalMarketBean?,
    val btcDominance:BtcDominanceBean?,
    val fearAndGreed: FearAndGreedBean?
)
