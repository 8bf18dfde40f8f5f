/*
 * Holds one contract's funding-rate record as parsed by Gson. Every field is nullable, so a key
 * missing from the JSON gives null instead of a parse failure. Rate and fee arrive as text, and
 * the settlement time as a long.
 */
package com.evnoto.client.mvp.model.entity.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContractFundingRate(
        //合约ID
        @Expose
        @SerializedName("symbol")
        val symbol: String?,
        //当期资金费率
        @Expose
        @SerializedName("fundingRate")
        val fundingRate: String?,
        //结算时间戳
        @Expose
        @SerializedName("settleTime")
        val settleTime: Long?,
        //资金费结算间隔
        @Expose
        @SerializedName("collectCycle")
        val collectCycle: Int?,
        //钱包融资余额类型
        @Expose
        @SerializedName("positionType")
        val positionType: Int?,
        //资金费
        @Expose
        @SerializedName("funding")
        val funding: String?,
)
