package com.evnoto.client.app.analyze.dto

/**
 * Only currentTrend and etfMultiple default to null, so every other field must be given at
 * construction; the ETF and futures flags are plain Booleans.
 */
data class KLineFastTradeClickDto(
    val eventKey: String,

    /**
     * 取值： 15m, 30m, 1h, 2h, 4h, 1d, 1w
     */
    val kInterval: String,

    val priceChangeStartTime: String,

    val currentTrend: String ? = null,

    /**
     * k线对，如： base_quote
     */
    val tradePair: String,

    val isSupportFutures: Boolean,

    val isSupportETF: Boolean,

    /**
     * etf_multiple
     */
    val etfMultiple: String ? = null,


    /**
     * page_name
     */
    val pageName: String,
)
