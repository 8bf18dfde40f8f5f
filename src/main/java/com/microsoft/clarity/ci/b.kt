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
