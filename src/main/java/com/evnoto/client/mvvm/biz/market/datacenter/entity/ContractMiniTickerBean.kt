package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 精简ticker数据
 */
@Keep
data class ContractMiniTickerBean(
    @SerializedName("a24")
    val amount24: BigDecimal?,
    @SerializedName("fp")
    val fairPrice: BigDecimal?,
    @SerializedName("hp24")
    val high24Price: BigDecimal?,
    @SerializedName("ip")
    val indexPrice: BigDecimal?,
    @SerializedName("lp")
    var lastPrice: BigDecimal?,
    @SerializedName("lp24")
    val lower24Price: BigDecimal?,
    @SerializedName("maxB")
    val maxBidPrice: BigDecimal?,
    @SerializedName("minA")
    val minAskPrice: BigDecimal?,
    @SerializedName("rfr")
    val riseFallRate: BigDecimal?,
    val symbol: String = "",
    @SerializedName("ts")
    val timestamp: Long = 0,
    @SerializedName("v24")
    var volume24: BigDecimal?,
)
