/*
 * Holds one market index row read from short JSON keys. Its text fields default to empty, and its
 * price figures are nullable BigDecimals.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Open, close, high, low, volume, rate and dr have no defaults, so every constructor call must
 * pass them, even as null. They are var and can be reassigned later.
 */
@Keep
data class MarketIndexBean constructor(
    @SerializedName("ws")
    val ws: Long=0,
    @SerializedName("r")
    val rank: String = "",//排名
    @SerializedName("n")
    val name: String = "",//名称
    @SerializedName("i")
    val icon: String = "",//ICON
    @SerializedName("id")
    val id: String = "",
    @SerializedName("o")
    var openPrice: BigDecimal?,//开盘价
    @SerializedName("c")
    var closePrice: BigDecimal?,//收盘价
    @SerializedName("h")
    var highPrice: BigDecimal?,//高盘价
    @SerializedName("l")
    var lowPrice: BigDecimal?,//低盘价
    @SerializedName("v")
    var volume: BigDecimal?,//总量 成交量(base)
    @SerializedName("ra")
    var rate: BigDecimal?,//涨跌幅
    @SerializedName("dr")
    var dr: BigDecimal?,//市值占比

    ){

}
