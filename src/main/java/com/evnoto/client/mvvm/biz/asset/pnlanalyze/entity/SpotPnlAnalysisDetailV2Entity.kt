package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Spot PnL analysis detail entity.
 *
 * @property accumulatedProfit Total profit accumulated.
 * @property accumulatedRate Accumulated profit rate.
 * @property profit Profit for the particular period.
 * @property profitRate Profit rate for the particular period.
 * @property time Time of the record.
 * @property totalBalance Total balance at the time of record.
 */
@Keep
data class SpotPnlAnalysisDetailV2Entity(
    val accumulatedProfit: BigDecimal?,
    val accumulatedRate: BigDecimal?,
    val profit: BigDecimal?,
    val profitRate: BigDecimal?,
    val time: String?,
    val totalBalance: BigDecimal?
)
