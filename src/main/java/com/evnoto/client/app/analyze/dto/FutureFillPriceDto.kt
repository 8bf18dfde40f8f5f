/*
 * Carries the settings for filling a price into a futures position, identified by position ID, all
 * stored as nullable strings.
 */
package com.evnoto.client.app.analyze.dto

/**
 * Equality, hashCode and copy cover all nine properties; each defaults to null, so callers must
 * check for null before use.
 */
data class FutureFillPriceDto(
    /**
     * 仓位ID
     */
    var positionId: String? = null,
    /**
     * 期货全称
     */
    var futuresName: String? = null,

    /**
     * 填入方式
     */
    var fillMethod: String? = null,

    /**
     * 数量或仓位类型
     */
    var quantityType: String? = null,

    /**
     * 数量
     */
    var quantity: String? = null,

    /**
     * 单位
     */
    var unit: String? = null,

    /**
     * 止盈或止损
     */
    var TPOrSL: String? = null,

    /**
     * 估算指标
     */
    var estimateMetric: String? = null,

    /**
     * 价格类型
     */
    var priceType: String? = null,
)
