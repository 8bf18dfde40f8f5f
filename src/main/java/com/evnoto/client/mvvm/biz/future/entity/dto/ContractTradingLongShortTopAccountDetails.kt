/*
 * Holds a Gson-mapped payload of four nullable string lists: timestamps, long positions, short
 * positions and the historical long/short ratio.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each list is null when its JSON key is absent, so callers check for null before indexing.
 */
data class ContractTradingLongShortTopAccountDetails constructor(
    /**
     * 时间戳
     */
    @SerializedName("times")
    @Expose
    val times: List<String>?,

    /**
     * 多头持仓
     */
    @SerializedName("longSide")
    @Expose
    val longSide: List<String>?,

    /**
     * 空头持仓
     */
    @SerializedName("shortSide")
    @Expose
    val shortSide: List<String>?,

    /**
     * 历史多空比
     */
    @SerializedName("longSideRatio")
    @Expose
    val longSideRatio: List<String>?
)
