/*
 * Pairs a currency with two non-null amounts: its total and its USDT total.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SpotOverviewAssetsEntity(val currency: String, val total: BigDecimal, val usdtTotal: BigDecimal)
