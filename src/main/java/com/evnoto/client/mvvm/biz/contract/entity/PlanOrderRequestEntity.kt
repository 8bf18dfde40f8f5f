package com.evnoto.client.mvvm.biz.contract.entity

import java.io.Serializable

/**
 * Serializable so the request can be passed inside an Intent or Bundle. When orderType is 1, vol
 * is sent as "0" to cover the whole position, and price only matters when orderType is 3.
 */
data class PlanOrderRequestEntity(

    /**
     * 合约交易对
     */
    val symbol: String,
    /**
     * 所属仓位id
     */
    val orderId: String,
    /**
     * 止盈止损订单类型
     * 1：关联仓位
     * 2：全仓止盈止损
     * 3：部分止盈止损
     */
    val orderType: Int,

    /**
     * 触发价格
     */
    val triggerPrice: String,

    /**
     * 最新价格，标记价格，指数价格
     * 1：最新价格
     * 2：标记价格
     * 3：指数价格
     */
    val triggerType: Int,

    /**
     * 触发趋势
     * 1：大于等于
     * 2：大于
     */
    val trend: Int,

    /**
     * 平仓张数
     * type为关联仓位时，vol传0，代表全部仓位的张数
     */
    val vol: String,

    /**
     * 下单价格
     *
     * 当type为部分止盈时：该参数必传
     *
     * 当type为关联仓位，全仓止盈止损该参数无意义
     */
    val price: String?,

    /**
     * 下单来源
     */
    val from: Int?,

    ) : Serializable
