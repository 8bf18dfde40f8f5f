/*
 * Mutable holder for one recent profit-and-loss amount and rate, both null until assigned.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RecentItemData(
    var recentPnl:BigDecimal? = null,
    var recentPnlRate:BigDecimal? = null
)
