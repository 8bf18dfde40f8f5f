/*
 * Pairs a time string with a pnl string plus nullable, untyped extra data.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

@Keep
data class AnalysisCalendarEntity(val time: String, val pnlData: String, val extraData: Any?)
