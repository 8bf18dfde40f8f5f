/*
 * Spot overview with a USDT total, an other amount and nullable per-asset entries.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SpotPnlAnalysisOverviewV2Entity(
    val usdtTotal:BigDecimal?,
    val other: BigDecimal?,
    val assets:List<SpotOverviewAssetsEntity>?
)
