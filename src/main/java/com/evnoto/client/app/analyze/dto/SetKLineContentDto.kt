package com.evnoto.client.app.analyze.dto

/**
 * All fields are mutable and default to null, so an empty instance can be built and filled in step
 * by step.
 */
data class SetKLineContentDto(
    /**
     * 合约 futures, 现货 spot
     */
    var tradeType: String? = null,

    /**
     * 类似：BTC_USDT
     */
    var symbol: String? = null,

    /**
     * 画线、指标 name
     */
    var setItem: String? = null,

    /**
     * 画线、指标 选中/删除
     */
    var isSelected: Boolean? = null,

    )
