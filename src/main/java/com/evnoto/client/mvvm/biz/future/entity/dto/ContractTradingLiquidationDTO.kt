package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 爆仓数据统计
 */
data class ContractTradingLiquidationDTO(
    @SerializedName("overview")
    @Expose
    val overview: ContractTradingLiquidationOverview?,
    @SerializedName("details")
    @Expose
    val details: ContractTradingLiquidationDetails?
)
