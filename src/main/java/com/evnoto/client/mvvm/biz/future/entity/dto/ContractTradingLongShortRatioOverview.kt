/*
 * Gson model of the long/short ratio overview: a timestamp string plus one
 * ContractTradingLongShortRatioOverItem for each of the 1H, 4H, 12H and 24H windows.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a window absent from the JSON stays null.
 */
data class ContractTradingLongShortRatioOverview(
    @Expose @SerializedName("timestamp") val timestamp: String?,
    //长短比例 1H
    @Expose @SerializedName("longPercent1h") val longPercent1h: ContractTradingLongShortRatioOverItem?,
    //长短比例 4H
    @Expose @SerializedName("longPercent4h") val longPercent4h: ContractTradingLongShortRatioOverItem?,
    //长短比例 12H
    @Expose @SerializedName("longPercent12h") val longPercent12h: ContractTradingLongShortRatioOverItem?,
    //长短比例 24H
    @Expose @SerializedName("longPercent24h") val longPercent24h: ContractTradingLongShortRatioOverItem?
)
