/*
 * Holds a Gson-mapped snapshot of 1h, 4h, 12h and 24h percentage changes, holdings in coin and
 * USD, and a timestamp.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value stays a nullable string, the timestamp included, so callers parse it before doing
 * any arithmetic or date handling.
 */
data class ContractTradingOverview(
    @SerializedName("changePercent12h")
    @Expose
    val changePercent12h: String?,
    @SerializedName("changePercent1h")
    @Expose
    val changePercent1h: String?,
    @SerializedName("changePercent24h")
    @Expose
    val changePercent24h: String?,
    @SerializedName("changePercent4h")
    @Expose
    val changePercent4h: String?,
    @SerializedName("holdingCoin")
    @Expose
    val holdingCoin: String?,
    @SerializedName("holdingUSD")
    @Expose
    val holdingUSD: String?,
    @SerializedName("timestamp")
    @Expose
    val timestamp: String?
)
