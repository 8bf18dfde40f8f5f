/*
 * Holds profit-and-loss amounts and rates over six trailing windows of 60, 90, 120, 150, 180 and
 * 360 days. Each of the twelve values is a nullable BigDecimal, so an absent figure can stay null
 * instead of becoming zero.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class FutureRecentPnlDto(
    val recentPnl60: BigDecimal?,        //近60日盈亏
    val recentPnlRate60: BigDecimal?,    //近60日盈亏比率
    val recentPnl90: BigDecimal?,        //近90日盈亏
    val recentPnlRate90: BigDecimal?,    //近90日盈亏比率
    val recentPnl120: BigDecimal?,       //近120日盈亏
    val recentPnlRate120: BigDecimal?,   //近120日盈亏比率
    val recentPnl150: BigDecimal?,       //近150日盈亏
    val recentPnlRate150: BigDecimal?,   //近150日盈亏比率
    val recentPnl180: BigDecimal?,       //近180日盈亏
    val recentPnlRate180: BigDecimal?,   //近180日盈亏比率
    val recentPnl360: BigDecimal?,       //近360日盈亏
    val recentPnlRate360: BigDecimal? //近360日盈亏比率
)
