package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

/**
 * 概念板块
 */
@Keep
data class SpotConceptPlatesBean(
    val contractHot: Int?,
    val contractSort: Int?,
    //板块的key
    val entryKey: String = "",
    val etfIndex: String?,
    val hot: Int?,
    val id: Int?,
    val name: String = "",
    val sort: Int = 0
) {
}
