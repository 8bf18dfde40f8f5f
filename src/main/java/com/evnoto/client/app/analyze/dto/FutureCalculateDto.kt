/*
 * Holds the inputs and result of a futures calculation as mutable, nullable text values.
 */
package com.evnoto.client.app.analyze.dto

/**
 * Every property defaults to null, so an empty instance can be built and filled field by field;
 * prices, quantity and yield rate stay as strings.
 */
data class FutureCalculateDto(
    /**
     * 期货全称
     */
    var futuresName: String? = null,

    /**
     * 计算类型
     */
    var calculateType: String? = null,

    /**
     * 看涨/看跌
     */
    var longOrShort: String? = null,

    /**
     * 开仓价
     */
    var openingPrice: String? = null,

    /**
     * 平仓价
     */
    var closingPrice: String? = null,

    /**
     * 合约数量
     */
    var quantity: String? = null,

    /**
     * 收益率
     */
    var yieldRate: String? = null,

    /**
     * 法币类型
     */
    var fiatType: String? = null,
)
