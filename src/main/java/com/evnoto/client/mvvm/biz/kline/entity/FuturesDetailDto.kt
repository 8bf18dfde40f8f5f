package com.evnoto.client.mvvm.biz.kline.entity

import com.google.gson.annotations.SerializedName

/**
 * 合约详情
 */
data class FuturesDetailDto(

        @SerializedName("aa")
        var apiAllowed: Boolean?,

        @SerializedName("ad")
        var automaticDelivery: Int?,

        @SerializedName("ae")
        var appraisal: Int?,

        @SerializedName("alpr")
        var askLimitPriceRate: String?,

        @SerializedName("as")
        var amountScale: Int?,

        @SerializedName("bc")
        var baseCoin: String?,

        @SerializedName("bcn")
        var baseCoinName: String?,

        @SerializedName("blpr")
        var bidLimitPriceRate: String?,

        /** 概念版块 */
        @SerializedName("cp")
        var conceptPlate: List<String>?,

        @SerializedName("cs")
        var contractSize: String?,

        /** 用来显示的名字 */
        @SerializedName("dn")
        var displayName: String?,

        /** 用来显示的英文名字 */
        @SerializedName("dne")
        var displayNameEn: String?,

        /** 深度等级 */
        @SerializedName("dsl")
        var depthStepList: List<String>?,

        /** 合约类型 */
        @SerializedName("ft")
        var futureType: Int?,

        /** 是否是热门期货 */
        @SerializedName("ih")
        var isHot: Boolean?,

        @SerializedName("ihd")
        var isHidden: Boolean?,

        @SerializedName("imr")
        var initialMarginRate: String?,

        /** 是否是新期货 */
        @SerializedName("in")
        var isNew: Boolean?,

        /** 期指来源 */
        @SerializedName("io")
        var indexOrigin: List<String>?,

        @SerializedName("lmv")
        var limitMaxVol: String?,

        @SerializedName("maxL")
        var maxLeverage: Int?,

        @SerializedName("maxV")
        var maxVol: String?,

        @SerializedName("mfr")
        var makerFeeRate: String?,

        @SerializedName("minL")
        var minLeverage: Int?,

        @SerializedName("minV")
        var minVol: String?,

        @SerializedName("mmr")
        var maintenanceMarginRate: String?,

        @SerializedName("mno")
        var maxNumOrders: List<Int>?,

        @SerializedName("moml")
        var marketOrderMaxLevel: Int?,

        @SerializedName("moplr1")
        var marketOrderPriceLimitRate1: String?,

        @SerializedName("moplr2")
        var marketOrderPriceLimitRate2: String?,

        @SerializedName("pcv")
        var priceCoefficientVariation: String?,

        @SerializedName("pot")
        var positionOpenType: Int?,

        @SerializedName("ps")
        var priceScale: Int?,

        @SerializedName("pu")
        var priceUnit: String?,

        @SerializedName("qc")
        var quoteCoin: String?,

        @SerializedName("qcn")
        var quoteCoinName: String?,

        @SerializedName("rbv")
        var riskBaseVol: String?,

        @SerializedName("rii")
        var riskIncrImr: String?,

        @SerializedName("rim")
        var riskIncrMmr: String?,

        @SerializedName("riv")
        var riskIncrVol: String?,

        @SerializedName("rll")
        var riskLevelLimit: Int?,

        @SerializedName("rlt")
        var riskLimitType: String?,

        /** 估值倒计时 */
        @SerializedName("sac")
        var showAppraisalCountdown: Int?,

        /** 结算币种 */
        @SerializedName("sc")
        var settleCoin: String?,

        @SerializedName("state")
        var state: Int?,

        @SerializedName("symbol")
        var symbol: String?,

        @SerializedName("tfr")
        var takerFeeRate: String?,

        @SerializedName("tp")
        var triggerProtect: String?,

        @SerializedName("tsd")
        var threshold: String?,

        @SerializedName("vs")
        var volScale: Int?,

        @SerializedName("vu")
        var volUnit: String?
)
