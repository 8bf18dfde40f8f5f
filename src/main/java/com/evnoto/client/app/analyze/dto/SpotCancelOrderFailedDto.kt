/*
 * Holds the details of one failed spot order cancellation as required strings, with price,
 * quantity and amount kept as text.
 */
package com.evnoto.client.app.analyze.dto

/**
 * Equality, hashing and copy cover all nine fields.
 */
data class SpotCancelOrderFailedDto(
    /**
     * 订单号
     */
    val orderId: String,

    /**
     * 订单类型
     */
    val orderType: String,

    /**
     *交易对
     */
    val tradePair: String,

    /**
     * 交易时间
     */
    val tradeTime: String,

    /**
     * 交易方向
     */
    val tradeDirection: String,

    /**
     * 价格
     */
    val price: String,

    /**
     * 数量
     */
    val quantity: String,

    /**
     * 交易额
     */
    val tradeAmount: String,

    /**
     * 失败原因
     */
    val failReason: String,
)
