/*
 * Loads a futures account's profit-and-loss analysis and turns it into chart, calendar and ranking
 * data for a list of items inherited from BasePnlAnalysisViewModel. Every value of timeRecentFlow
 * calls requestData, which merges several Observable sources from repo. onNext routes each tagged
 * result by type to a handler. Each handler runs on Dispatchers.Default, writes into itemList rows
 * picked by viewType, then publishes through LiveData, StateFlow or refreshTrigger. Profit ranks
 * are kept raw in profitRanks and only become list rows when filterAndSortProfitRank runs with the
 * current rankType and rankSortMode.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FutureDailyPnlListData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlProfitRankDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.RankDTO
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.na.ContractSharedData
import io.reactivex.Observable as l
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.zk.b
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Relies on BasePnlAnalysisViewModel for repo, itemList, headerItem, the time flows,
 * currentYearMonth and the stored start and end time used below.
 */
class FuturePnLAnalysisViewModel : BasePnlAnalysisViewModel() {

    /**
     * Request tags are stored in FutureDailyPnlListData.requestType by the get...DataObs methods,
     * and onNext in requestData switches on them, so each daily-list source must carry a distinct
     * value here.
     */
    companion object {
        private const val REQUEST_LAST_7_DAY = 1
        private const val REQUEST_LAST_30_DAY = 2
        private const val REQUEST_CALENDAR = 3
        private const val REQUEST_MONTHLY = 4
    }

    // 图表数据
    val analyzeData = MutableLiveData<FuturePnlAnalyzeDTO>()

    // 月历图表数据
    val calendarData = MutableLiveData<LinkedHashMap<String, AnalysisCalendarEntity>>()

    // 月历数据
    val calendarList = MutableLiveData<List<AnalysisCalendarEntity>>()

    // 刷新信号
    val refreshTrigger = b<Long>()

    // 仅展示一次错误提示
    private var errorShown = false

    // 盈利排行：原始数据
    val profitRanks = MutableStateFlow<List<RankDTO>?>(null)
    /**
     * Chooses which side of each RankDTO the ranking uses: 1 reads the long fields and
     * getTotalLong, 2 the short fields and getTotalShort, and any other value, including the
     * default 0, the totals.
     */
    var rankType = MutableStateFlow(0)
    /**
     * 6 sorts ascending and 7 descending by the chosen total. The default -1, like any other
     * value, makes the comparator return 0, and because sortedWith is stable the server order is
     * kept.
     */
    var rankSortMode = MutableStateFlow(-1)

    init {
        initPeriods()
        // StateFlow hands its current value to a new collector, so requestData runs once at start
        // and again for every new pair, until viewModelScope is cancelled.
        timeRecentFlow.onEach { requestData(it) }.conflate().launchIn(viewModelScope)
    }

    /**
     * Chooses between two loads. When the pair differs from the stored start and end, the pair is
     * stored and only the profit rank is fetched, merged with an empty string that onNext ignores.
     * Otherwise the daily list in headerItem is cleared, and the snapshot, calendar, monthly,
     * 7-day, 30-day and rank sources all run.
     */
    fun requestData(pair: Pair<Long, Long>, showRefresh: Boolean = false) {
        val snapshotObservable = repo.fetchFutureAssetAnalysis()
        val observable1 = getLast7DayDataObs()
        val observable2 = getLast30DayDataObs()
        val dailyObservable = getDailyDataObs()
        val monthlyObservable = getMonthlyDataObs()
        val obserableRank = observeProfitRank(pair)
        // 重置错误提示标志位
        errorShown = false
        // Storing the pair here means a later call with the same pair, such as refresh, takes the
        // full-reload branch.
        var observable: l<Any> = if (isDateRangeChanged(pair.first, pair.second)) {
            setStartTime(pair.first)
            setEndTime(pair.second)
            // mergeDelayError lets the rank result arrive even if the other source fails, and
            // holds any error until both have finished.
            l.mergeDelayError(obserableRank, l.just(""))
        } else {
            headerItem?.analysisDailyList?.clear()
            // With the delay-error merge, one failing request does not cancel the others; their
            // results still reach onNext before the error is delivered.
            l.mergeArrayDelayError(
                snapshotObservable, dailyObservable,
                monthlyObservable,
                observable1, observable2, obserableRank
            )
        }
        // Set to true on every load; onRefresh sets it to false before handling its own calendar
        // data.
        headerItem?.isSelectDailyMinDate = true
        // doFinally runs however the stream ends (completion, error or disposal), so the state set
        // at subscription is undone. A pull refresh skips the loading flag and instead posts false
        // to refreshSubject at the end.
        observable = observable.doOnSubscribe {
            // 如果是刷新数据，不显示loading
            if (!showRefresh) setLoading(true)
        }.doFinally {
            // 结束加载状态
            if (!showRefresh) setLoading(false) else refreshSubject.postValue(false)
        }
        com.microsoft.clarity.xk.b.b(observable, this).subscribe(object : com.microsoft.clarity.nk.a<Any>() {
            // errorShown is reset at the start of each requestData. So at most one non-empty error
            // message per request is passed to AppToast.n, even when several merged sources fail.
            override fun a(ex: ApiException) {
                val errorMsg = ex.errorMsg
                if (errorMsg.isNotEmpty() && !errorShown) {
                    errorShown = true
                    AppToast.n(errorMsg)
                }
            }

            override fun onNext(item: Any) {
                // Routes each result by its class, and daily lists further by their request tag.
                // Any other item, such as the empty string from the rank-only branch, falls
                // through unhandled.
                when (item) {
                    is FuturePnlAnalyzeDTO -> convertChartDataNew(item)

                    is FutureDailyPnlListData -> when (item.requestType) {
                        REQUEST_LAST_7_DAY -> {
                            handLast7DayData(item)
                        }

                        REQUEST_LAST_30_DAY -> {
                            handLast30DayData(item)
                        }

                        REQUEST_CALENDAR -> {
                            handDailyCalendarData(item)
                        }

                        REQUEST_MONTHLY -> {
                            handMonthlyCalendarData(item)
                        }
                    }

                    is FuturePnlProfitRankDTO -> {
                        handProfitRankData(item)
                    }
                }
            }
        })
    }

    /**
     * Reloads only the current month's daily calendar. It sets no loading state and has no
     * once-per-request guard, so every non-empty error message is passed to AppToast.n.
     */
    override fun onRefresh() {
        val obserbaleCalendar = getDailyDataObs()
        com.microsoft.clarity.xk.b.b(obserbaleCalendar, this).subscribe(object : com.microsoft.clarity.nk.a<FutureDailyPnlListData>() {
            override fun a(ex: ApiException) {
                val errorMsg = ex.errorMsg
                if (errorMsg.isNotEmpty()) {
                    AppToast.n(errorMsg)
                }
            }

            override fun onNext(item: FutureDailyPnlListData) {
                headerItem?.isSelectDailyMinDate = false
                handDailyCalendarData(item)
            }
        })
    }

    /**
     * Rebuilds the rank section of itemList from profitRanks. Old rank rows (viewType 6) and the
     * empty-state row (viewType 0) are removed first, so repeated calls never duplicate rows.
     * While profitRanks is still null the old rows are only removed. New rows are appended at the
     * end of itemList and share one lastUpdateDate.
     */
    fun filterAndSortProfitRank() {
        val needRemoves = itemList.filter {
            it.viewType == 6 || it.viewType == 0
        }
        needRemoves.forEach {
            itemList.remove(it)
        }
        profitRanks.value?.let { ranks ->
            val limitedRanks = ranks.filter {
                // With rankType 1 a rank stays when its long pnl, fee or funding compares unequal
                // to zero; with 2 the same test uses the short side, so a symbol with all-zero
                // values on that side drops out. Other types keep every rank.
                when (rankType.value) {
                    1 -> it.longPnl?.compareTo(BigDecimal.ZERO) != 0 || it.longFee?.compareTo(BigDecimal.ZERO) != 0 || it.longFunding?.compareTo(BigDecimal.ZERO) != 0
                    2 -> it.shortPnl?.compareTo(BigDecimal.ZERO) != 0 || it.shortFee?.compareTo(BigDecimal.ZERO) != 0 || it.shortFunding?.compareTo(BigDecimal.ZERO) != 0
                    else -> true
                }
            }
            // Worked example with rankType 0 and totals 5, -2, 3: mode 7 gives 5, 3, -2, mode 6
            // gives -2, 3, 5, and any other mode keeps 5, -2, 3.
            val comparator = Comparator { rank0: RankDTO, rank1: RankDTO ->
                val doubleValue0 = when (rankType.value) {
                    1 -> rank0.getTotalLong()
                    2 -> rank0.getTotalShort()
                    else -> rank0.total
                }
                val doubleValue1 = when (rankType.value) {
                    1 -> rank1.getTotalLong()
                    2 -> rank1.getTotalShort()
                    else -> rank1.total
                }
                // 6 升序，7 降序
                when (rankSortMode.value) {
                    6 -> doubleValue0?.compareTo(doubleValue1) ?: 0

                    7 -> doubleValue1?.compareTo(doubleValue0) ?: 0

                    else -> 0
                }
            }
            val displayMaxList = limitedRanks.sortedWith(comparator)
            val timestamp = System.currentTimeMillis()
            // A filtered list that ends up empty still yields a single viewType 0 row carrying the
            // update time.
            if (displayMaxList.isEmpty()) {
                itemList.add(NewPnlAnalysisItemData(0).apply {
                    lastUpdateDate = timestamp
                })
            } else {
                displayMaxList.forEach {
                    val totalProfit = when (rankType.value) {
                        1 -> it.getTotalLong()
                        2 -> it.getTotalShort()
                        else -> it.total
                    }
                    val closePositionPnl = when (rankType.value) {
                        1 -> it.longPnl
                        2 -> it.shortPnl
                        else -> it.totalPnl
                    }
                    val fundingRate = when (rankType.value) {
                        1 -> it.longFunding
                        2 -> it.shortFunding
                        else -> it.totalFunding
                    }
                    val fee = when (rankType.value) {
                        1 -> it.longFee
                        2 -> it.shortFee
                        else -> it.totalFee
                    }
                    // The fee is stored negated, so a fee of 0.4 is held as -0.4. Both coin name
                    // and symbol take the rank's symbol.
                    itemList.add(NewPnlAnalysisItemData(6).apply {
                        profitRankSymbol = it.symbol
                        profitRankCoinName = it.symbol
                        profitRankTotalProfit = totalProfit
                        profitRankClosePositionPnl = closePositionPnl
                        profitRankFundingRate = fundingRate
                        profitRankFee = fee?.negate()
                        lastUpdateDate = timestamp
                    })
                }
            }
        }
    }

    // 获取月度日统计数据
    fun getDailyDataObs(): l<FutureDailyPnlListData> {
        // Takes the month range of currentYearMonth and lowers the end to DateTimeHelper.E()
        // whenever the end is larger; only the end is ever adjusted.
        val timeRange = monthRange(currentYearMonth)
        var startTimestamp = timeRange.first
        var endTimestamp = timeRange.second
        if (endTimestamp > DateTimeHelper.E()) {
            endTimestamp = DateTimeHelper.E()
        }
        return repo.fetchDailyPnl(startTimestamp, endTimestamp)
            .map { item -> FutureDailyPnlListData(REQUEST_CALENDAR, item) }
    }

    // 获取30天统计数据
    fun getLast30DayDataObs(): l<FutureDailyPnlListData> {
        // createTimePair type 0 is used for the 30-day list and type 1 for the 7-day list below.
        // Each result is tagged so onNext picks the matching handler.
        val timeRange30 = createTimePair(type = 0)
        return repo.fetchDailyPnl(timeRange30.first, timeRange30.second)
            .map { item -> FutureDailyPnlListData(REQUEST_LAST_30_DAY, item) }
    }

    // 获取7天统计数据
    fun getLast7DayDataObs(): l<FutureDailyPnlListData> {
        val timeRange7 = createTimePair(type = 1)
        return repo.fetchDailyPnl(timeRange7.first, timeRange7.second)
            .map { item -> FutureDailyPnlListData(REQUEST_LAST_7_DAY, item) }
    }

    // 获取币种盈利排行
    fun observeProfitRank(timeRange: Pair<Long, Long>): l<FuturePnlProfitRankDTO> {
        // The rank kind string is fixed. The range comes from the caller's pair, so it follows
        // timeRecentFlow rather than the calendar month.
        return repo.fetchFuturePnlProfitRank("SYMBOL_RANK", timeRange.first, timeRange.second)
    }

    // 获取月度统计数据
    fun getMonthlyDataObs(): l<FutureDailyPnlListData> {
        // Tagged REQUEST_MONTHLY so onNext hands it to handMonthlyCalendarData.
        return repo.fetchMonthlyPnl().map { item -> FutureDailyPnlListData(REQUEST_MONTHLY, item) }
    }

    // 构建统计周期Tab
    override fun fillPeriodTabs(dataMap: MutableMap<String, Int>) {
        // Replaces all previous entries with exactly two tabs, valued 1 and 5.
        dataMap.apply {
            clear()
            putAll(
                mapOf(
                    com.microsoft.clarity.t8.LocalizedTexts.Fa() to 1,
                    com.microsoft.clarity.t8.LocalizedTexts.I() to 5
                )
            )
        }
    }

    override fun getNowMillis(): Long {
        return ContractSharedData.l1()
    }

    // 刷新
    fun refresh() {
        // Passes the current timeRecentFlow value with showRefresh set to true. Once that range
        // has been stored, this takes the full-reload branch, and refreshSubject receives false
        // when the load ends.
        requestData(timeRecentFlow.value, true)
    }

    // 处理图表数据
    private fun convertChartDataNew(data: FuturePnlAnalyzeDTO) {
        // Works off the main thread and publishes with postValue. The period summaries, the
        // currency USDT and the scale 2 are written to every item only when the equity trend has
        // points; otherwise only lastUpdateDate changes. Any exception is printed and skips
        // posting analyzeData.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val snapTrend = data.equityTrend
                val timestamp = System.currentTimeMillis()
                itemList.forEach {
                    if (!snapTrend?.equities.isNullOrEmpty()) {
                        val equities = snapTrend?.equities!!
                        // The first and last equity points give the time span; points stamped t1
                        // through t30 give start t1 and end t30.
                        it.startTimestamp = equities.first().timeStamp
                        it.endTimestamp = equities.last().timeStamp
                        it.todayPnlRate = data.today?.pnlRate?.toFloat()
                        it.todayPnlValue = data.today?.pnl?.toFloat()
                        it.recent7PnlRate = data.recent7?.pnlRate?.toFloat()
                        it.recent7PnlValue = data.recent7?.pnl?.toFloat()
                        it.recent30PnlRate = data.recent30?.pnlRate?.toFloat()
                        it.recent30PnlValue = data.recent30?.pnl?.toFloat()
                        it.currency = "USDT"
                        it.currencyScale = 2
                    }
                    it.lastUpdateDate = timestamp
                }
                analyzeData.postValue(data)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    // 处理月历图表数据
    fun handDailyCalendarData(calendarDTO: FutureDailyPnlListData) {
        // Keeps only entries whose DateTimeHelper.y result, for the timestamp string and "UTC",
        // equals currentYearMonth. A null or empty result posts nothing, so the earlier calendar
        // stays in calendarData.
        viewModelScope.launch(Dispatchers.Default) {
            val totalList = calendarDTO.dailyPnlList?.filter {
                // 过滤出当前账单月份
                TextUtils.equals(
                    DateTimeHelper.y(
                        it.getTimeStamp().toString(),
                        "UTC"
                    ), currentYearMonth
                )
            }
            val dailyList = totalList
            dailyList?.takeUnless { it.isEmpty() }?.let { list ->
                val map = LinkedHashMap<String, AnalysisCalendarEntity>()
                list.forEach {
                    val timestamp = it.getTimeStamp().toString()
                    // Keyed by the timestamp string. The LinkedHashMap keeps the incoming order,
                    // and a repeated timestamp overwrites the earlier value while keeping its
                    // first position.
                    map[timestamp] = AnalysisCalendarEntity(
                        timestamp,
                        it.pnl.toString(),
                        it
                    )
                }
                calendarData.postValue(map)
            }
        }
    }

    // 处理近30天图表数据
    fun handLast30DayData(calendarDTO: FutureDailyPnlListData) {
        // Builds one bar per day: x is the position 0..n-1, y is the pnl with null read as 0, and
        // the bar data is the timestamp. Zero and positive bars get upColor, negative ones
        // downColor. For example, pnl 1.5, -2, null gives bars (0,1.5), (1,-2), (2,0), colored up,
        // down, up. Only viewType 1 items receive the lists, then refreshTrigger gets the current
        // time. An empty list changes nothing.
        viewModelScope.launch(Dispatchers.Default) {
            // 图表数据
            val barEntries = ArrayList<BarEntry>()
            val barColors = ArrayList<Int>()
            calendarDTO.dailyPnlList?.takeUnless { it.isEmpty() }?.let { pnlList ->
                var index = 0
                pnlList.forEach {
                    val value = it.pnl?.toFloat() ?: 0f
                    barEntries.add(BarEntry(index.toFloat(), value, it.getTimeStamp(true)))
                    barColors.add(
                        if (value >= 0f) com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.upColor
                        ) else com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.downColor
                        )
                    )
                    index++
                }

                // 数据更新
                itemList.forEach { item ->
                    if (item.viewType == 1) {
                        item.last30DaysPnlData = barEntries
                        item.last30DaysPnlColors = barColors
                        item.last30DaysStartTimestamp = pnlList.first().getTimeStamp(true)
                        item.last30DaysEndTimestamp = pnlList.last().getTimeStamp(true)
                    }
                }
                // 刷新回调
                refreshTrigger.postValue(System.currentTimeMillis())
            }
        }
    }

    // 处理近7天图表数据
    fun handLast7DayData(calendarDTO: FutureDailyPnlListData) {
        // Same steps as handLast30DayData, but it fills the last7Days fields of viewType 1 items.
        viewModelScope.launch(Dispatchers.Default) {
            // 图表数据
            val barEntries = ArrayList<BarEntry>()
            val barColors = ArrayList<Int>()
            calendarDTO.dailyPnlList?.takeUnless { it.isEmpty() }?.let { pnlList ->
                var index = 0
                pnlList.forEach {
                    val value = it.pnl?.toFloat() ?: 0f
                    barEntries.add(BarEntry(index.toFloat(), value, it.getTimeStamp(true)))
                    barColors.add(
                        if (value >= 0f) com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.upColor
                        ) else com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.downColor
                        )
                    )
                    index++
                }

                // 数据更新
                itemList.forEach { item ->
                    if (item.viewType == 1) {
                        item.last7DaysPnlData = barEntries
                        item.last7DaysPnlColors = barColors
                        item.last7DaysStartTimestamp = pnlList.first().getTimeStamp(true)
                        item.last7DaysEndTimestamp = pnlList.last().getTimeStamp(true)
                    }
                }
                // 刷新回调
                refreshTrigger.postValue(System.currentTimeMillis())
            }
        }
    }

    // 处理月历图表数据
    fun handMonthlyCalendarData(calendarDTO: FutureDailyPnlListData) {
        // Bars are built from every entry, but when there are more than 12 the calendar list drops
        // the first one; with 13 entries the bars cover all 13 and the list holds the last 12.
        // Timestamps use getTimeStamp(false) here, unlike the two daily handlers. The result is
        // posted to calendarList instead of refreshTrigger.
        viewModelScope.launch(Dispatchers.Default) {
            // 图表数据
            val barEntries = ArrayList<BarEntry>()
            val barColors = ArrayList<Int>()
            calendarDTO.dailyPnlList?.takeUnless { it.isEmpty() }?.let { pnlList ->

                // 月历表列表数据：超过12条时去掉第一条
                val calenderList = (if (pnlList.size > 12) pnlList.subList(
                    1,
                    pnlList.size
                ) else pnlList).map {
                    AnalysisCalendarEntity(
                        it.getTimeStamp(false).toString(),
                        it.pnl.toString(),
                        it
                    )
                }
                var index = 0
                pnlList.forEach {
                    val value = it.pnl?.toFloat() ?: 0f
                    barEntries.add(BarEntry(index.toFloat(), value, it.getTimeStamp(false)))
                    barColors.add(
                        if (value >= 0f) com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.upColor
                        ) else com.jess.arms.utils.ArmsUtils.q(
                            BaseApplication.d(),
                            R.attr.downColor
                        )
                    )
                    index++
                }

                // 数据更新
                itemList.forEach { item ->
                    if (item.viewType == 1) {
                        item.monthlyPnlData = barEntries
                        item.monthlyPnlColors = barColors
                        item.monthlyStartTimestamp = pnlList.first().getTimeStamp(false)
                        item.monthlyEndTimestamp = pnlList.last().getTimeStamp(false)
                    }
                }

                // 月历数据更新
                calendarList.postValue(calenderList)
            }
        }
    }

    // 处理盈利排行图表数据
    fun handProfitRankData(data: FuturePnlProfitRankDTO) {
        // Stores the cumulative pnl on viewType 5 items and the raw ranks in profitRanks; rank
        // rows are only rebuilt by filterAndSortProfitRank. Being a StateFlow, profitRanks does
        // not notify collectors when the new list equals the current one.
        viewModelScope.launch(Dispatchers.Default) {
            itemList.forEach {
                if (it.viewType == 5) {
                    it.totalCumulativeProfit = data.cumulativePnl
                }
            }
            profitRanks.value = data.ranks
        }
    }

    /** The page's names for the data above. */
    val pnlAnalyzeData: MutableLiveData<FuturePnlAnalyzeDTO>
        get() = analyzeData

    /**
     * Each alias returns the very instance of the field it names, so reads and writes through
     * either name reach the same observers.
     */
    val dailyCalendarData: MutableLiveData<LinkedHashMap<String, AnalysisCalendarEntity>>
        get() = calendarData

    val monthlyCalendarData: MutableLiveData<List<AnalysisCalendarEntity>>
        get() = calendarList

    val calendarRefresh: b<Long>
        get() = refreshTrigger

    val rankList: MutableStateFlow<List<RankDTO>?>
        get() = profitRanks

    val pnlMode: MutableStateFlow<Int>
        get() = rankType

    val sortMode: MutableStateFlow<Int>
        get() = rankSortMode

    val refreshState: MutableLiveData<Boolean>
        get() = refreshSubject

    /**
     * Setting a new pair here reaches the collector started in init, and so calls requestData.
     */
    val dailySelectTimeRange: MutableStateFlow<Pair<Long, Long>>
        get() = timeRecentFlow

    val calendarMonthSelect: MutableStateFlow<Pair<Long, Boolean>?>
        get() = triggerFlow

    /** Rebuilds the profit rank rows of the list. */
    fun buildItemList() = filterAndSortProfitRank()

    /** Pull-to-refresh: reloads the current range. */
    fun z0() = refresh()

    /**
     * Returns true when either bound differs from the stored start and end time. requestData uses
     * this to choose the rank-only reload.
     */
    fun isDateRangeChanged(startTime: Long, endTime: Long): Boolean {
        return startTime != getStartTime() || endTime != getEndTime()
    }
}
