/*
 * Parses a fear-and-greed reading with a numeric value, a classification string and a timestamp,
 * all nullable so that any of them may be absent.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class FearAndGreedBean(
    @SerializedName("value")
    val value: BigDecimal?,
    @SerializedName("classification")
    val classification:String?,
    @SerializedName("timestamp")
    val timestamp:Long?)
