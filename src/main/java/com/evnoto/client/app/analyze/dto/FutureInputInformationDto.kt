/*
 * Groups a trade's type, order type, symbol and metric as text.
 */
package com.evnoto.client.app.analyze.dto

/**
 * All four fields default to null and stay mutable.
 */
data class FutureInputInformationDto(
    /**
     * 交易类型
     */
    var tradeType: String? = null,

    /**
     * 订单类型
     */
    var orderType: String? = null,

    /**
     * 交易对
     */
    var symbol: String? = null,

    /**
     * 指标
     */
    var metric: String? = null,
)
