/*
 * Holds one merged market ticker read from JSON by Gson, which maps short keys to a symbol id and
 * several price and volume figures.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing these fields, which Gson fills by reflection through the
 * SerializedName keys; every figure is a nullable BigDecimal, so a key that is absent or null in
 * the JSON arrives as null.
 */
@Keep
data class MergedMarketTickerBean(
    @SerializedName("id") val symbolId: String = "",
    @SerializedName("a") val amount24H: BigDecimal?,
    @SerializedName("c") val curPrice: BigDecimal?,
    @SerializedName("h") val highPrice24H: BigDecimal?,
    @SerializedName("l") val lowPrice24H: BigDecimal?,
    @SerializedName("q") val quantity24H: BigDecimal?,
    @SerializedName("tzr") val timeZoneRate: BigDecimal?
)
