package com.microsoft.clarity.ci

import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingHoldingChartDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO

/**
 * The three latest overviews of a contract's trading data, each null when its request failed:
 * a() the open interest (holding), b() the liquidations, c() the long/short ratio.
 */
data class b(
    private val holding: ContractTradingHoldingChartDTO?,
    private val ratio: ContractTradingLongShortRatioChartDTO?,
    private val liquidation: ContractTradingLiquidationDTO?,
) {
    fun a(): ContractTradingHoldingChartDTO? = holding

    fun b(): ContractTradingLiquidationDTO? = liquidation

    fun c(): ContractTradingLongShortRatioChartDTO? = ratio
}

/**
 * A funding rate sent as a ratio, written as a percent with four decimals: "0.0001" is
 * "0.0100%", "-0.00025" is "-0.0250%". A missing or unreadable rate is "--".
 */
fun String?.b(): String {
    val rate = this?.trim()?.toBigDecimalOrNull() ?: return "--"
    return rate.multiply(java.math.BigDecimal(100)).setScale(4, java.math.RoundingMode.HALF_UP).toPlainString() + "%"
}
