package com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.repo.FuturePnlAnRepo
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.ma.DateTimeHelper
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 盈亏分析页面的公共 ViewModel（合约 / 现货 / 统一账户）
 *
 * Holds what the three analysis pages share: the period tabs and the list items built from them
 * (one item per tab, in tab order, so a tab index is also a list position), the selected time
 * range, the calendar month shown, the refresh state and the repository. Times are UTC day
 * bounds; months are written the way e0.y writes them.
 */
abstract class BasePnlAnalysisViewModel : BaseStateViewModel() {

    /** 盈亏分析接口 */
    val repo: FuturePnlAnRepo by lazy(LazyThreadSafetyMode.NONE) { FuturePnlAnRepo() }

    /** Tab label to item view type, in display order. */
    val periodTabs: MutableMap<String, Int> = LinkedHashMap()

    /** The list the page's adapter shows; built by [initPeriods]. */
    val itemList: MutableList<NewPnlAnalysisItemData> = ArrayList()

    /** false when a pull-to-refresh has finished. */
    val refreshSubject = MutableLiveData<Boolean>()

    /** The selected range: first the start, second the end. */
    val timeRecentFlow: MutableStateFlow<Pair<Long, Long>> = MutableStateFlow(Pair(0L, 0L))

    /**
     * The calendar month turned to on the list: its time, and whether that month already has data.
     * A month without data is loaded through [onRefresh].
     */
    val triggerFlow: MutableStateFlow<Pair<Long, Boolean>?> = MutableStateFlow(null)

    init {
        triggerFlow.filterNotNull().onEach { (monthTime, hasData) ->
            updateYearMonth(startOfMonth(monthTime))
            if (!hasData) {
                onRefresh()
            }
        }.launchIn(viewModelScope)
    }

    private var rangeStart = 0L
    private var rangeEnd = 0L
    private var yearMonth = ""

    /** Start of the range the last requests were made for. */
    var startTime: Long
        @JvmName("startTimeOf") get() = rangeStart
        @JvmName("startTimeTo") set(value) {
            rangeStart = value
        }

    /** End of the range the last requests were made for. */
    var endTime: Long
        @JvmName("endTimeOf") get() = rangeEnd
        @JvmName("endTimeTo") set(value) {
            rangeEnd = value
        }

    /** The calendar month shown. */
    val currentYearMonth: String
        @JvmName("currentYearMonthOf") get() = yearMonth

    /** The first item of view type 1: the PnL cards with the calendar. */
    val headerItem: NewPnlAnalysisItemData?
        @JvmName("headerItemOf") get() = findItemByViewType(1)

    /** Puts the page's tabs (label to view type) into [dataMap]. */
    abstract fun fillPeriodTabs(dataMap: MutableMap<String, Int>)

    /** Reloads what a pull-to-refresh reloads besides the page data. */
    abstract fun onRefresh()

    /** Now, as the page counts it. */
    open fun getNowMillis(): Long = System.currentTimeMillis()

    /**
     * Builds the tabs and one item per tab, titled with its name, and selects the default range
     * (the last 7 days), which also becomes the range of the first requests and sets the calendar
     * to its month.
     */
    fun initPeriods() {
        periodTabs.clear()
        fillPeriodTabs(periodTabs)
        itemList.clear()
        for ((name, viewType) in periodTabs) {
            itemList.add(NewPnlAnalysisItemData(viewType).apply { title = name })
        }
        val range = createTimePair()
        rangeStart = range.first
        rangeEnd = range.second
        updateYearMonth(startOfMonth(range.second))
        timeRecentFlow.value = range
    }

    /**
     * A range as start and end. With [startTime] given it is [startTime] to [endTime] as they are;
     * otherwise it ends with the day of [endTime] (of now when 0) and covers 7 days for type 1,
     * 30 days for type 0 and 90 days for any other type, from the start of its first day to the end
     * of its last (UTC).
     */
    fun createTimePair(endTime: Long = 0, startTime: Long? = null, type: Int = 1): Pair<Long, Long> {
        if (startTime != null) {
            return Pair(startTime, endTime)
        }
        val dayMillis = 24 * 60 * 60 * 1000L
        val days = when (type) {
            0 -> 29
            1 -> 6
            else -> 89
        }
        val end = if (endTime > 0) endTime else getNowMillis()
        return Pair(DateTimeHelper.G(end - days * dayMillis, "UTC"), DateTimeHelper.F(end, "UTC"))
    }

    /** The same as createTimePair(type = monthType). */
    fun getTimeInterval(monthType: Int = 1): Pair<Long, Long> = createTimePair(type = monthType)

    /** First and last millisecond (UTC) of a month written as e0.y writes it; 0 to 0 if unreadable. */
    fun monthRange(yearMonth: String): Pair<Long, Long> {
        val start = DateTimeHelper.J(yearMonth, "yyyy.MM", "UTC")
        if (start <= 0) {
            return Pair(0L, 0L)
        }
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = start
        calendar.add(Calendar.MONTH, 1)
        return Pair(start, calendar.timeInMillis - 1)
    }

    /** The first millisecond (UTC) of the month of [time]. */
    fun startOfMonth(time: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = time
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return DateTimeHelper.G(calendar.timeInMillis, "UTC")
    }

    /** The same as [startOfMonth]. */
    fun firstDay(time: Long): Long = startOfMonth(time)

    /** Shows the calendar month of [monthTime]. */
    fun updateYearMonth(monthTime: Long) {
        yearMonth = DateTimeHelper.y(monthTime, "UTC")
    }

    fun getCurrentYearMonth(): String = yearMonth

    fun getStartTime(): Long = rangeStart

    fun setStartTime(time: Long) {
        rangeStart = time
    }

    fun getEndTime(): Long = rangeEnd

    fun setEndTime(time: Long) {
        rangeEnd = time
    }

    @JvmName("timeRecentFlowOf")
    fun getTimeRecentFlow(): MutableStateFlow<Pair<Long, Long>> = timeRecentFlow

    fun getHeaderItem(): NewPnlAnalysisItemData? = headerItem

    fun getRefreshLiveData(): MutableLiveData<Boolean> = refreshSubject

    /** The first item of [viewType], or null. */
    fun findItemByViewType(viewType: Int): NewPnlAnalysisItemData? =
        itemList.firstOrNull { it.viewType == viewType }

    /** The first item of [viewType] as [T], or null. */
    @JvmName("findItemOfViewType")
    @Suppress("UNCHECKED_CAST")
    fun <T : NewPnlAnalysisItemData> findItemByViewType(viewType: Int): T? =
        findItemByViewType(viewType) as T?

    /** Shows or hides the loading. */
    fun showLoading(show: Boolean) {
        l(show)
    }

    /** The same as [showLoading]. */
    fun setLoading(show: Boolean) {
        showLoading(show)
    }

    /** The same as [showLoading]. */
    fun setChartLoading(show: Boolean) {
        showLoading(show)
    }
}
