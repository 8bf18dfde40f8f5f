/*
 * Gson mapping of the liquidation series: longSide, prices, shortSide and times, each a nullable
 * string list read from the matching JSON key.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractTradingLiquidationDetails(
        @SerializedName("longSide")
        @Expose
        val longSide: List<String>?,
        @SerializedName("prices")
        @Expose
        val prices: List<String>?,
        @SerializedName("shortSide")
        @Expose
        val shortSide: List<String>?,
        @SerializedName("times")
        @Expose
        val times: List<String>?
)
