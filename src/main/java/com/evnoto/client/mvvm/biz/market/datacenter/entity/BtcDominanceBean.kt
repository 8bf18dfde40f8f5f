/*
 * Bitcoin dominance data read by Gson from the named JSON keys; the 24-hour list has a Kotlin
 * default of empty, other fields are nullable.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class BtcDominanceBean(
    @SerializedName("bitDominance")
    val bitDominance: BigDecimal?,
    @SerializedName("dominance24H")
    val dominance24H: List<BigDecimal> = emptyList(),
    @SerializedName("change24H")
    val change24H: BigDecimal?,
    @SerializedName("timestamp")
    val timestamp: Long?,
)
