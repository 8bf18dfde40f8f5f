/*
 * Gson model of the long/short ratio chart data: a per-window ratio overview and two
 * ContractTradingLongShortTopAccountDetails blocks, read from the topAccountDetails and
 * topHoldingAccountDetails keys.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractTradingLongShortRatioChartDTO(
    @Expose @SerializedName("overview") val overview: ContractTradingLongShortRatioOverview?,
    @Expose @SerializedName("topAccountDetails") val topAccountDetails: ContractTradingLongShortTopAccountDetails?,
    @Expose @SerializedName("topHoldingAccountDetails") val topHoldingAccountDetails: ContractTradingLongShortTopAccountDetails?,
)
