/*
 * Describes one futures contract as it arrives in JSON, with Gson filling each property from the
 * short key named in its SerializedName annotation. Besides symbol and coin names, it holds the
 * decimal scales, leverage bounds, order size bounds, fee and margin rates, and risk limit figures
 * that other code can read to format and check orders. All properties are vals, so an instance
 * does not change after parsing. Most amounts and rates are BigDecimal, which Gson builds from the
 * exact JSON number text instead of rounding it through floating point.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reaches by
 * reflection. Several parameters have no default, so the class has no no-arg constructor and Gson
 * creates instances without calling the constructor: a key missing from the JSON leaves its field
 * null, 0 or false, not the default written here. As a data class, equality and hashCode cover
 * every property, including the two lists and the three private ones.
 */
@Keep
data class ContractSymbolBean(

    /**
     * 交易对名称
     */
    @SerializedName("symbol")
    val symbol: String = "",

    /**
     * 基表币种
     */
    @SerializedName("bc")
    val baseCoin: String?,

    /**
     * 定价币种
     */
    @SerializedName("qc")
    val quoteCoin: String?,

    /**
     * 基表币种名称
     */
    @SerializedName("bcn")
    val baseCoinName: String?,

    /**
     * 定价币种名称  eg：Tether USD
     */
    @SerializedName("qcn")
    val quoteCoinName: String?,

    /**
     * 合约类型  1:专属交割，2:全仓反向永续，3:逐仓正向永续
     */
    @SerializedName("ft")
    val futureType: Int = 0,

    /**
     * 交割币种
     */
    @SerializedName("sc")
    val settleCoin: String?,

    /**
     * 计数货币ID
     */
    @SerializedName("vid")
    val vCoinId: String?,

    /**
     * 合约面值
     */
    @SerializedName("cs")
    val contractSize: BigDecimal?,

    /**
     * 最小杠杆
     */
    @SerializedName("minL")
    val minLeverage: Int = 0,

    /**
     * 最大杠杆
     */
    @SerializedName("maxL")
    val maxLeverage: Int = 0,

    /**
     * 价格小数位
     */
    @SerializedName("ps")
    val priceScale: Int = 0,

    /**
     * 数量小数位
     */
    @SerializedName("vs")
    val volScale: Int = 0,

    /**
     * 金额小数位
     */
    @SerializedName("as")
    val amountScale: Int = 0,

    /**
     * 价格单位
     */
    @SerializedName("pu")
    val priceUnit: String?,

    /**
     * 单次委托最小值
     */
    @SerializedName("minV")
    val minVol: BigDecimal?,

    /**
     * 单次委托最大值
     */
    @SerializedName("maxV")
    val maxVol: BigDecimal?,

    /**
     * 吃单手续费率
     */
    @SerializedName("tfr")
    val takerFeeRate: BigDecimal? = null,

    /**
     * 挂单手续费率
     */
    @SerializedName("mfr")
    val makerFeeRate: String? = null,

    /**
     * 维持保证金比例
     */
    @SerializedName("mmr")
    val maintenanceMarginRate: BigDecimal?,

    /**
     * 起始保证金比例(初始保证金)
     */
    @SerializedName("imr")
    val initialMarginRate: BigDecimal?,

    /**
     * 风险基础限额
     */
    @SerializedName("rbv")
    val riskBaseVol: BigDecimal?,

    /**
     * 风险增量限额
     */
    @SerializedName("riv")
    val riskIncrVol: BigDecimal?,

    /**
     * 风险增量维持保证金
     */
    @SerializedName("rim")
    val riskIncrMmr: BigDecimal?,

    /**
     * 风险增量初始保证金
     */
    @SerializedName("rii")
    val riskIncrImr: BigDecimal?,

    /**
     * 风险限额等级限制
     */
    @SerializedName("rll")
    val riskLevelLimit: Int = 0,

    /**
     * 是否可交易：0.回调中 1.测试交易 2.已完结 3.锁定 4.可交易 5.停止新仓 6.新币首上线开盘前竞价订单
     */
    @SerializedName("state")
    val state: Int = 0,

    /**
     * 是否是新币
     */
    @SerializedName("in")
    val isNew: Boolean = false,

    /**
     * 是否是热币
     */
    @SerializedName("ih")
    val isHot: Boolean = false,

    /**
     * 是否隐藏
     */
    @SerializedName("ihd")
    val isHidden: Boolean = false,

    /**
     * 概念版块
     */
    @SerializedName("cp")
    val conceptPlate: List<String>?,

    /**
     * 风险限额类型
     */
    @SerializedName("rlt")
    val riskLimitType: String? = null,

    /**
     * 估值精度
     */
    @SerializedName("ae")
    val appraisal: Int = 0,

    /**
     * 委托止损触发变化幅度阈值(限价委托价格)
     */
    @SerializedName("tsd")
    val threshold: BigDecimal?,

    /**
     * 市价单委托价格最大百分比
     */
    @SerializedName("moplr1")
    private val marketOrderPriceLimitRate1: BigDecimal?,

    /**
     * 限价委托最大下单量
     */
    @SerializedName("lmv")
    private val limitMaxVol: BigDecimal?,

    /**
     * depthStepList(合并深度)精度可选项
     */
    @SerializedName("dsl")
    private val depthStepList: List<String>?

)
