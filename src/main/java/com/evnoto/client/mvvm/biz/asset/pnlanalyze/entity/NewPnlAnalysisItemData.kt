/*
 * Holds the state for one item of a profit-and-loss analysis screen, identified by an integer view
 * type. Its mutable fields are grouped under section labels: cumulative return, profit
 * distribution, calendar, equity history, closing statistics, spot holdings and equity cards.
 * Chart series are MPAndroidChart Entry, BarEntry and PieEntry lists, and amounts are BigDecimal
 * or Float. Callers set the fields after construction, and list fields start as empty ArrayLists,
 * so they are never null.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import android.os.Parcelable
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.evnoto.client.mvp.model.entity.TimeEntity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
class NewPnlAnalysisItemData(
    var viewType: Int,
) : Parcelable {

    var currency: String? = null

    var currencyScale = 0

    //title
    var title: String? = null

    //总权益
    var totalEquity: String? = null
    //累计收益
    var cumulativeData: MutableList<Entry> = ArrayList()
    var cumulativePnlValue: Float? = null
    var cumulativePnlRateData: MutableList<Entry> = ArrayList()
    var cumulativePnlRateValue: Float? = null
    var btcCumulativePnlRateData: MutableList<Entry> = ArrayList()

    //盈利分布
    var dailyPnlData: MutableList<BarEntry> = ArrayList()
    var dailyPnlColors: MutableList<Int> = ArrayList()
    var dailyMinTime: Long = 0
    var dailyMaxTime: Long = 0
    /**
     * LinkedHashMap iterates in insertion order, so readers see days in the order the keys were
     * put in.
     */
    var analysisDailyList: LinkedHashMap<String, AnalysisCalendarEntity>? = null
    var dailySelectEndTime: Long = 0
    var dailySelectStartTime: Long = 0

    var last7DaysPnlData: MutableList<BarEntry> = ArrayList()
    var last7DaysPnlColors: MutableList<Int> = ArrayList()
    /**
     * These start and end pairs default to -1, while the daily bounds above default to 0.
     */
    var last7DaysStartTimestamp: Long = -1
    var last7DaysEndTimestamp: Long = -1
    var last30DaysPnlData: MutableList<BarEntry> = ArrayList()
    var last30DaysPnlColors: MutableList<Int> = ArrayList()
    var last30DaysStartTimestamp: Long = -1
    var last30DaysEndTimestamp: Long = -1
    var monthlyPnlData: MutableList<BarEntry> = ArrayList()
    var monthlyPnlColors: MutableList<Int> = ArrayList()
    var monthlyStartTimestamp: Long = -1
    var monthlyEndTimestamp: Long = -1

    //日历
    var analysisMonthList: List<AnalysisCalendarEntity>? = null
    /**
     * Declared mutable, unlike analysisMonthList, whose type is a read-only List.
     */
    var fullAnalysisMonthList: MutableList<AnalysisCalendarEntity>? = null
    var recentPnl: BigDecimal? = null
    var recentPnlRate: BigDecimal? = null
    var recentSpotPnl: BigDecimal? = null
    var recentSpotPnlRate: BigDecimal? = null
    var recentContractPnl: BigDecimal? = null
    var recentContractPnlRate: BigDecimal? = null
    var calendarShareTimestamp: Long = -1
    var isSelectDailyMinDate: Boolean = true

    //权益历史
    var equityTrendData: MutableList<Entry> = ArrayList()
    var equityTrendTimeEntity: TimeEntity? = null
    var startTimestamp: Long = -1
    var endTimestamp: Long = -1

    //平仓统计
    var lastUpdateDate: Long = -1
    var totalCumulativeProfit: BigDecimal? = null
    var profitRankCoinName: String? = null
    var profitRankSymbol: String? = null
    var profitRankTotalProfit: BigDecimal? = null
    var profitRankClosePositionPnl: BigDecimal? = null
    var profitRankFundingRate: BigDecimal? = null
    var profitRankFee: BigDecimal? = null

    //现货持仓
    var portfolioData: MutableList<PieEntry> = ArrayList()
    var portfolioLegendData: MutableList<SpotPieChartLegendEntity> = ArrayList()

    //权益卡片
    var todayPnlValue: Float? = null
    var recent30PnlValue: Float? = null
    var recent7PnlValue: Float? = null
    var todayPnlRate: Float? = null
    var recent30PnlRate: Float? = null
    var recent7PnlRate: Float? = null

}
