package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

/**
 * 历史数据列表
 */
@Keep
data class HistoryDailyDataDTO(
    val timeList: List<String>?,
    val accumPnlList: List<String>?,
    val accumPnlRateList: List<String>?,
    val dailyPnlList: List<String>?,
    val dailyEquityList: List<String>?
)
