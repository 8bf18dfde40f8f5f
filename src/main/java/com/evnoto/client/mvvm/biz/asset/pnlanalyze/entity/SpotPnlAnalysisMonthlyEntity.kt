/*
 * Carries one month's time label with its accumulated profit, both nullable.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SpotPnlAnalysisMonthlyEntity(
    val time:String?,
    val accumulatedProfit:BigDecimal?
)
