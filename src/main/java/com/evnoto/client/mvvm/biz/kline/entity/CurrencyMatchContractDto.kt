/*
 * Holds a symbol's contract match result with its minimum and maximum leverage.
 */
package com.evnoto.client.mvvm.biz.kline.entity

data class CurrencyMatchContractDto(
    var matchResult: Boolean,
    var symbol: String?,
    var minLeverage: Int,
    var maxLeverage: Int
)
