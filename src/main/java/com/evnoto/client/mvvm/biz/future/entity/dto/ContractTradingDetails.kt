/*
 * Gson maps the JSON keys holdings, prices and times onto these nullable string lists, which feed
 * the holding chart series.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractTradingDetails(
        @SerializedName("holdings")
        @Expose
        val holdings: List<String>?,
        @SerializedName("prices")
        @Expose
        val prices: List<String>?,
        @SerializedName("times")
        @Expose
        val times: List<String>?
)
