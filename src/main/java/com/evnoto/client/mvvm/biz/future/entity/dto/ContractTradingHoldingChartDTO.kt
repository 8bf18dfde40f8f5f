/*
 * Pairs the holding chart series with its overview under JSON keys details and overview; a key
 * missing from the response leaves that field null.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractTradingHoldingChartDTO(
        @SerializedName("details")
        @Expose
        val details: ContractTradingDetails?,
        @SerializedName("overview")
        @Expose
        val overview: ContractTradingOverview?
)
