package com.evnoto.client.mvp.model.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * 全局配置
 */
data class GlobalConfigEntity(
    @SerializedName("global_opening_by_cross_pnl")
    val globalOpeningByCrossPnl: Boolean = false
)
