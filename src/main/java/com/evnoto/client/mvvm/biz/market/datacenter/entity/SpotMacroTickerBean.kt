/*
 * Describes one spot ticker parsed with Gson, each property bound to a short JSON key; price,
 * volume and ratio fields are nullable BigDecimal, so missing values stay null, not zero.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotMacroTickerBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("o")
    val openPrice: BigDecimal?,
    @SerializedName("c")
    val closePrice: BigDecimal?,  //c最新价格
    @SerializedName("h")
    val highPrice: BigDecimal?,  //h最高价格
    @SerializedName("l")
    val lowPrice: BigDecimal?,  //l最低价格
    @SerializedName("v")
    val volume: BigDecimal?,  //v成交量
    @SerializedName("ra")
    val rate: BigDecimal?,   //涨跌比
    @SerializedName("dr")
    val dr: BigDecimal?
)
