/*
 * Wraps the list of market index entries, empty by default.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class MarketIndexListBean(
    val list: List<MarketIndexBean> = emptyList(),
)
