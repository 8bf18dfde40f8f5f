/*
 * One period's accumulated profit and rate, both held as nullable BigDecimal values.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SummaryDetailEntity(
    val accumulatedProfit:BigDecimal?,
    val accumulatedRate:BigDecimal?
)
