/*
 * Gson model of one liquidation window: a liquidated amount plus long side and short side values,
 * all kept as nullable strings.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractTradingLiquidationOverviewItem(
    @Expose @SerializedName("liquidateAmount") val liquidateAmount: String?,
    @Expose @SerializedName("longSide") val longSide: String?,
    @Expose @SerializedName("shortSide") val shortSide: String?,
)
