/*
 * Holds nullable profit-and-loss amounts and rates for today and two recent spans, plus total
 * equity; timestamp is mutable and starts at 0.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PnlAnalysisDTO(
    val todayPnl:BigDecimal?,
    val todayPnlRate:BigDecimal?,
    val recentPnl:BigDecimal?,
    val recentPnlRate:BigDecimal?,
    val recentPnl30:BigDecimal?,
    val recentPnlRate30:BigDecimal?,
    val totalEquity:BigDecimal?,
    val accurate:Boolean? = true,
    var timestamp: Long = 0
)
