/*
 * Accumulated profit summaries for month, week and yesterday; each may be null.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

@Keep
data class SpotPnlAnalysisSummaryV2Entity(
    val month:SummaryDetailEntity?,
    val week:SummaryDetailEntity?,
    val yesterday:SummaryDetailEntity?
)
