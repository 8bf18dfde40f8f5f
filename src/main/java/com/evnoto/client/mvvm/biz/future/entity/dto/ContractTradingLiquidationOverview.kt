/*
 * Gson model of a liquidation summary, with one nullable ContractTradingLiquidationOverviewItem
 * for each of the 1h, 4h, 12h and 24h windows and a timestamp kept as a string.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves its window null.
 */
data class ContractTradingLiquidationOverview(
    @Expose @SerializedName("liquidation12h") val liquidation12h: ContractTradingLiquidationOverviewItem?,
    @Expose @SerializedName("liquidation1h") val liquidation1h: ContractTradingLiquidationOverviewItem?,
    @Expose @SerializedName("liquidation24h") val liquidation24h: ContractTradingLiquidationOverviewItem?,
    @Expose @SerializedName("liquidation4h") val liquidation4h: ContractTradingLiquidationOverviewItem?,
    @Expose @SerializedName("timestamp") val timestamp: String?
)
