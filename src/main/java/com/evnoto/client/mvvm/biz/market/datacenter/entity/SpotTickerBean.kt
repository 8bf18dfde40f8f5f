/*
 * Holds one trading pair's spot ticker snapshot, read from JSON whose short keys map to readable
 * properties through @SerializedName. Prices, 24-hour volumes and the change rates over one hour
 * to ninety days are nullable BigDecimal values, so callers must handle a missing figure rather
 * than assume zero.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotTickerBean(
    /**
     * 交易对
     */
    @SerializedName("id")
    var symbolId: String = "",
    /**
     * 24小时成交额（计价币）
     */
    @SerializedName("a")
    var amount24H: BigDecimal?,
    /**
     * *现价，最新成交价格
     */
    @SerializedName("c")
    var curPrice: BigDecimal?,
    /**
     * 24H最高价
     */
    @SerializedName("h")
    var highPrice24H: BigDecimal?,
    /**
     * 24H最低价
     */
    @SerializedName("l")
    var lowPrice24H: BigDecimal?,
    /**
     * 24h成交量（基础币）
     */
    @SerializedName("q")
    var quantity24H: BigDecimal?,
    @SerializedName("tzr")
    var timeZoneRate: BigDecimal?,

    @SerializedName("r8")
    val utc8Rate: BigDecimal?,
    /**
     * 开盘时间戳
     */
    @SerializedName("ot")
    val openTime: Long = 0L,
    /**
     * 交易对名称
     */
    @SerializedName("nm")
    val symbolName: String = "",
    /**
     * 概念板块列表
     */
    @SerializedName("cp")
    val conceptPlateList: List<String> = listOf(),
    /**
     * 交易对涨跌幅（一小时）
     */
    @SerializedName("h1")
    var h1Rate: BigDecimal?,
    /**
     * 交易对涨跌幅（一天）
     */
    @SerializedName("h24")
    var h24Rate: BigDecimal?,
    /**
     * 交易对涨跌幅（七天）
     */
    @SerializedName("d7")
    var d7Rate: BigDecimal?,
    /**
     * 交易对涨跌幅（一月）
     */
    @SerializedName("d30")
    var d30Rate: BigDecimal?,
    /**
     * 交易对涨跌幅（三个月）
     */
    @SerializedName("d90")
    var d90Rate: BigDecimal?,
) {
}
