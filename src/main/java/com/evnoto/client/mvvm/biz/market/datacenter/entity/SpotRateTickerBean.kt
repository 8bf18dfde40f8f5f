/*
 * Holds price change rates for one symbol over 1 hour, 24 hours, 7, 30 and 90 days, which Gson
 * decodes from short JSON keys into nullable BigDecimal fields.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotRateTickerBean (
    val id: String = "",
    /**
     * 合约名称，如 BTCUSDT
     */
    @SerializedName("s")
    val symbol: String = "",
    /**
     * 1H涨跌幅
     */
    @SerializedName("hr")
    val hour1Rate: BigDecimal?,
    /**
     *	24H涨跌幅
     */
    @SerializedName("h24r")
    val hour24Rate: BigDecimal?,
    /**
     * 07D涨跌幅
     */
    @SerializedName("d7r")
    val day7Rate: BigDecimal?,
    /**
     * 30D涨跌幅
     */
    @SerializedName("d30r")
    val day30Rate: BigDecimal?,
    /**
     * 90D涨跌幅
     */
    @SerializedName("d90r")
    val day90Rate: BigDecimal?
)
