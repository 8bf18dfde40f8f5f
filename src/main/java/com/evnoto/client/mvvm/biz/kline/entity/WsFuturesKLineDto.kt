/*
 * Holds one futures K-line record that Gson decodes, with @SerializedName mapping short JSON keys
 * such as "o" and "rh" onto readable properties.
 */
package com.evnoto.client.mvvm.biz.kline.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null, and callers
 * must check before use.
 */
data class WsFuturesKLineDto(
    @SerializedName("symbol")
    var symbol: String?,
    @SerializedName("interval")
    var interval: String?,
    @SerializedName("t")
    var time: Long?,
    @SerializedName("o")
    var open: BigDecimal?,
    @SerializedName("c")
    var close:BigDecimal?,
    @SerializedName("h")
    var high:BigDecimal?,
    @SerializedName("l")
    var low:BigDecimal?,
    @SerializedName("a")
    var amount:BigDecimal?,
    @SerializedName("q")
    var quantity:BigDecimal?,
    @SerializedName("ro")
    var realOpen:BigDecimal?,
    @SerializedName("rc")
    var realClose: BigDecimal?,
    @SerializedName("rh")
    var realHigh: BigDecimal?,
    @SerializedName("rl")
    var realLow: BigDecimal?,
)
