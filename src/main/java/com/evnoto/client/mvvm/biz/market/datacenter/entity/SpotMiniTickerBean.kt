/*
 * Holds one spot ticker snapshot that Gson decodes, where each one or two letter JSON key maps to
 * a named property. Price, rate, high, low, amount and quantity are nullable BigDecimal values,
 * while symbol and time have defaults.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotMiniTickerBean(
    /**
     *  合约名称，如 BTCUSDT
     */
    @SerializedName("s")
    val symbol: String = "",
    /**
     *  价格
     */
    @SerializedName("p")
    val price: BigDecimal?,
    /**
     *  24H 涨跌幅
     */
    @SerializedName("r")
    val rate: BigDecimal?,
    /**
     *  24H 时区涨跌幅
     */
    @SerializedName("tr")
    val timeZoneRate: BigDecimal?,
    /**
     *  24H 时区高
     */
    @SerializedName("h")
    val high: BigDecimal?,
    /**
     *  24H 时区低
     */
    @SerializedName("l")
    val low: BigDecimal?,
    /**
     *  24H 时区成交额
     */
    @SerializedName("v")
    val amount: BigDecimal?,
    /**
     *  24H 时区成交量
     */
    @SerializedName("q")
    val quantity: BigDecimal?,
    @SerializedName("t")
    val time: Long = 0
)
