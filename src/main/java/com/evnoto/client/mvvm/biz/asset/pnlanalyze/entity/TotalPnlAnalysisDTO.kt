package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * @Description: 盈亏分析
 */

@Keep
data class TotalPnlAnalysisDTO(
    val totalAsset: BigDecimal?,
    val spotAsset: BigDecimal?,
    val contractAsset: BigDecimal?,
    val totalTodayPnl: BigDecimal?,
    val totalTodayPnlRate: BigDecimal?,
    val spotTodayPnl: BigDecimal?,
    val spotTodayPnlRate: BigDecimal?,
    val contractTodayPnl: BigDecimal?,
    val contractTodayPnlRate: BigDecimal?,
    val recent7DaysTotalPnl: BigDecimal?,
    val recent7DaysTotalPnlRate: BigDecimal?,
    val recent7DaysSpotPnl: BigDecimal?,
    val recent7DaysContractPnl: BigDecimal?,
    val recent30DaysTotalPnl: BigDecimal?,
    val recent30DaysTotalPnlRate: BigDecimal?,
    val recent30DaysSpotPnl: BigDecimal?,
    val recent30DaysContractPnl: BigDecimal?,
    val recent90DaysTotalPnl: BigDecimal?,
    val recent90DaysTotalPnlRate: BigDecimal?,
    val recent90DaysSpotPnl: BigDecimal?,
    val recent90DaysContractPnl: BigDecimal?,
    val calculate: Boolean? = true
)
