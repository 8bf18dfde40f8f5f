/*
 * Carries futures candlestick data column by column, with one nullable list per field.
 */
package com.evnoto.client.mvvm.biz.kline.entity

import java.math.BigDecimal

/**
 * Nothing here checks that the lists are non-null or of equal length.
 */
data class FuturesKLineDto(
    var time: List<Long>?,
    var open: List<BigDecimal>?,
    var close: List<BigDecimal>?,
    var high: List<BigDecimal>?,
    var low: List<BigDecimal>?,
    var vol: List<BigDecimal>?,
    var amount: List<BigDecimal>?,
    var realOpen: List<BigDecimal>?,
    var realClose: List<BigDecimal>?,
    var realHigh: List<BigDecimal>?,
    var realLow: List<BigDecimal>?
)
