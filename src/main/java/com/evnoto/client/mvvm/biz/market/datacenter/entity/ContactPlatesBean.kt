/*
 * Plate record with hot flags, sort orders, entry key and ETF index; numbers default to 0, strings
 * to empty.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep

@Keep
data class ContactPlatesBean(
    val contractHot: Int = 0, //热门
    val contractSort: Int = 0, //合约排序
    val entryKey: String = "", //入口键
    val etfIndex: String = "", //ETF指数
    val hot: Int = 0, //现货热门
    val id: Int = 0,
    val name: String = "",
    val sort: Int = 0,
)
