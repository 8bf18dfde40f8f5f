/*
 * Holds nullable string lists of daily and monthly times and their profit-and-loss values.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

@Keep
data class AnalysisCalendarDTO(
    val dailyTimeList: List<String>?,
    val dailyPnlList: List<String>?,
    val monthlyTimeList: List<String>?,
    val monthlyPnlList: List<String>?
)
