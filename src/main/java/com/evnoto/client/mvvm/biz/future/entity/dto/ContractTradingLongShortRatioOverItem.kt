package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one long/short pair, both sides held as nullable strings rather than numbers.
 */
data class ContractTradingLongShortRatioOverItem(
    @Expose @SerializedName("longSide")val longSide: String?,
    @Expose @SerializedName("shortSide") val shortSide: String?,
)
