/*
 * Loads spot-account profit-and-loss data and turns it into chart-ready values on items provided
 * by the base view model. requestGroupData zips five repository requests: the overview, two
 * daily-profit ranges, monthly profits and the asset trend. applyPnlOverview then fans that single
 * result out to the summary LiveData, the header item's bar charts, the trend item (view type 3)
 * and the pie item (view type 4). A flag set after the first successful load makes later
 * time-range changes refresh only the asset trend instead of repeating the full load. onRefresh
 * separately fills the calendar LiveData with the current month's daily profits.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.PnlAnalysisDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPieChartLegendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAssetTrendEntity
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.chart.PieItem
import com.microsoft.clarity.format.toPercentString
import com.microsoft.clarity.livedata.EventLiveData
import com.microsoft.clarity.number.NumberUtils
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.observer.ResultObserver as ApiObserver
import io.reactivex.Observable as l
import com.microsoft.clarity.xk.b as observableSubscribe
import com.microsoft.clarity.strings.StringRes as Strings
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.time.TimeUtils
import com.microsoft.clarity.toast.showToast
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class SpotPnlAnalysisViewModel : BasePnlAnalysisViewModel() {

    /**
     * Receives one summary per successful group load, set on the main thread by applyPnlOverview.
     */
    val pnlAnalysisLiveData = EventLiveData<PnlAnalysisDTO>()
    /**
     * Set to true after applyPnlOverview has filled every item, and again after each trend-only
     * update in updateChartData.
     */
    val readyLiveData = EventLiveData<Boolean>()
    /**
     * Keyed by the UTC timestamp string of each day in the current month, in insertion order.
     */
    val calendarData = MutableLiveData<LinkedHashMap<String, AnalysisCalendarEntity>>()

    var needsRefresh = false

    /**
     * Stays false until a zipped load succeeds, so after a failed load the next range emission
     * retries the full request rather than only the trend.
     */
    private var dataLoaded = false

    init {
        initPeriods()

        viewModelScope.launch {
            // Before the first successful load, start and end times are not copied from the flow
            // here, so requestGroupData uses whatever getStartTime and getEndTime already hold.
            getTimeRecentFlow().collect {
                if (!dataLoaded) {
                    requestGroupData()
                } else {
                    // Start and end must be set before updateChartData, because that request reads
                    // getStartTime and getEndTime.
                    setStartTime(getTimeRecentFlow().value.first)
                    setEndTime(getTimeRecentFlow().value.second)
                    updateChartData()
                }
            }
        }
    }

    override fun onRefresh() {
        // The request covers the current year-month; buildCalendarData then filters to that same
        // month again, dropping any day outside it.
        val monthInterval = monthRange(getCurrentYearMonth())
        repo.fetchSpotDailyProfitsInRange(monthInterval.first, monthInterval.second)
            .observableSubscribe(this)
            .subscribe(object : ApiObserver<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>>() {
                override fun onError(ex: ApiException) {
                    if (!TextUtils.isEmpty(ex.errorMsg)) showToast(ex.errorMsg)
                }

                override fun onNext(details: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>) {
                    // Clears the min-date selection flag that updateChartData sets to true.
                    getHeaderItem()?.let { item ->
                        getHeaderItem()?.isSelectDailyMinDate = false
                        buildCalendarData(details, item)
                    }
                }
            })
    }

    companion object

    private fun updateTrendData(assetTrendEntity: SpotPnlAssetTrendEntity?) {
        // Does nothing when no item of view type 3 exists; that type is the asset-trend tab
        // registered in fillPeriodTabs.
        findItemByViewType(3)?.also { item ->
            val lineList = mutableListOf<Entry>()
            // The timestamp serves as both x value and entry data, and a missing totalAmount is
            // plotted as 0; a null entity leaves the line empty.
            assetTrendEntity?.trendList?.forEach {
                lineList.add(
                    Entry(
                        it.timeStamp.toFloat(),
                        it.totalAmount?.toFloat() ?: 0f,
                        it.timeStamp
                    )
                )
            }
            item.recentPnl = assetTrendEntity?.profit
            item.recentPnlRate = assetTrendEntity?.profitRate
            item.equityTrendData = lineList
            item.currency = "USDT"
            item.currencyScale = 2
            // Falls back to 1 for both bounds when the trend list is empty or missing.
            item.startTimestamp = assetTrendEntity?.trendList?.firstOrNull()?.timeStamp ?: 1
            item.endTimestamp = assetTrendEntity?.trendList?.lastOrNull()?.timeStamp ?: 1
        }

    }

    private fun buildCalendarData(last30Day: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>?, item: NewPnlAnalysisItemData) {
        //过滤是当前月份数据
        val dataList = last30Day?.run {
            filter {
                // Parses the entry's time as a UTC timestamp, then formats it back to a year-month
                // string so it can be compared with getCurrentYearMonth.
                val timeStamp = TimeUtils.formatYearMonth(TimeUtils.toTimestamp(it.time, "UTC").toString(), "UTC")
                android.text.TextUtils.equals(timeStamp, getCurrentYearMonth())
            }
        }

        // An empty or fully filtered list posts nothing, so observers keep the previous month's
        // map.
        if (!dataList.isNullOrEmpty()) {
            val dataMap = linkedMapOf<String, AnalysisCalendarEntity>()
            dataList.forEach {
                // Two entries on the same day share a key, so the later one replaces the earlier
                // while keeping the earlier insertion position.
                val key = TimeUtils.toTimestamp(it.time, "UTC").toString()
                val value = AnalysisCalendarEntity(
                    key,
                    it.profit?.toPlainString() ?: "--",
                    it
                )
                dataMap[key] = value
            }
            // postValue is used, so the map arrives on the main thread asynchronously.
            calendarData.postValue(dataMap)
        }
    }

    /**
     * Builds the month list for the header item, skipping any entry whose time or profit is null.
     */
    fun fillAnalysisMonthList(monthly: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>?, item: NewPnlAnalysisItemData) {
        val monthList = monthly
        // Only one leading entry is dropped when there are more than 12; for example, 13 entries
        // become the last 12, but 14 entries still leave 13.
        val temp = if (monthList != null && monthList.size > 12) monthList.subList(1, monthList.size) else monthList
        val analysisMonthEntityList = temp?.let { mutableListOf<AnalysisCalendarEntity>() }

        temp?.forEach {
            val profit = if (it.time != null && it.profit != null) {
                AnalysisCalendarEntity(it.getTimeStamp(false).toString(), it.profit!!.toPlainString(), it)
            } else {
                null
            }
            if (profit != null) {
                analysisMonthEntityList?.add(profit)
            }
        }
        // Null when the input is null, otherwise a list that may be empty.
        item.analysisMonthList = analysisMonthEntityList
    }


    /**
     * Sorts the passed list in place by amount, highest first, then returns at most nine slices
     * whose values add up to 1. Example: amounts 50, 30 and 20 give a total of 100. Index 0 takes
     * 0.5 and index 1 takes 0.3, bringing the accumulated weight to 0.8. Index 2 is the last
     * entry, so it takes 1 − 0.8 = 0.2.
     */
    private fun buildAssetsDistribution(list: List<SpotPnlAnalysisOverviewEntityV2.AssetComposeVOSDTO>): List<PieItem> {
        val pieList: MutableList<PieItem> = ArrayList()

        //按权重从高到低排序
        Collections.sort(list) { o1, o2 ->
            o2.amount.compareTo(o1.amount)
        }

        //计算总资产
        var allWeight = "0"
        // The total includes zero and negative amounts, even though the loop below skips them as
        // slices.
        for (item in list) {
            allWeight = NumberUtils.add(allWeight, item.amount.toString())
        }

        // 权重小于1%合并其他
        var weightScale = 4
        var accumulatedWeight = "0"
        var totalCollect = "0"

        for (i in list.indices) {
            val item = list[i]
            // Skipped entries still advance the index, so they count toward the eight-slot limit
            // checked below.
            if (item.amount.compareTo(BigDecimal.ZERO) <= 0) {
                continue
            }
            // Each coin's share of the total, computed to 5 decimal places as a string.
            val weight = NumberUtils.divide(item.amount.toPlainString(), allWeight, 5)
            // Indices 0 to 7 can form their own slices; from index 8 on, the unassigned remainder
            // is added to the last slice, which is relabelled as other, and the loop stops.
            if (i > 7) { //大于8个归到其他
                //合并到其他
                val otherPieEntry = pieList[pieList.size - 1]
                otherPieEntry.label = Strings.otc_appeal_type_other
                // The remainder is 1 minus the weights already given to slices, scaled to 4 places
                // with a floor of 0.0001; any rounding difference goes into totalCollect.
                val weightCollect = NumberUtils.subtract(NumberUtils.ONE, accumulatedWeight)
                val scaleCollect: String = NumberUtils.setScale(weightCollect, weightScale)
                val extra = NumberUtils.max("0.0001", scaleCollect)
                val finalCollect: String = NumberUtils.subtract(weightCollect, extra)
                totalCollect = NumberUtils.add(totalCollect, finalCollect)
                val lastWeight =
                    otherPieEntry.value.add(extra.toBigDecimal())
                otherPieEntry.value = lastWeight
                break
            } else if (NumberUtils.compare(weight, "0.01") < 0) { //权重小于1%
                val other = PieItem()
                other.label = Strings.otc_appeal_type_other
                val weightCollect = NumberUtils.subtract(NumberUtils.ONE, accumulatedWeight)
                val scaleCollect: String = NumberUtils.setScale(weightCollect, weightScale)
                val extra = NumberUtils.max("0.0001", scaleCollect)
                val finalCollect: String = NumberUtils.subtract(weightCollect, extra)
                totalCollect = NumberUtils.add(totalCollect, finalCollect)
                other.value = extra.toBigDecimal()
                pieList.add(other)
                break
            } else if (i > 0 && i == list.size - 1) { //最后一个数据
                val other = PieItem()
                other.label = item.coin
                val weightCollect = NumberUtils.subtract(NumberUtils.ONE, accumulatedWeight)
                val scaleCollect: String = NumberUtils.setScale(weightCollect, weightScale)
                val extra = NumberUtils.max("0.0001", scaleCollect)
                val finalCollect: String = NumberUtils.subtract(weightCollect, extra)
                totalCollect = NumberUtils.add(totalCollect, finalCollect)
                other.value = extra.toBigDecimal()
                pieList.add(other)
                break
            } else {
                // Only ordinary slices add to the accumulated weight that the remainder branches
                // subtract from 1.
                accumulatedWeight =
                    NumberUtils.add(accumulatedWeight, weight) // 累计权重
                val pieEntry = PieItem()
                pieEntry.label = item.coin
                //保留4位小数，最小0.0001，舍去部分计入误差
                val extra = NumberUtils.max("0.0001", NumberUtils.setScale(weight, weightScale))
                // The weight minus its displayed value is the error that is added back later; it
                // is negative when the floor lifted the slice.
                val finalCollect: String = NumberUtils.subtract(weight, extra)
                totalCollect = NumberUtils.add(totalCollect, finalCollect)
                pieEntry.value = extra.toBigDecimal()
                pieList.add(pieEntry)
            }
        }

        //最大权重补偿小数误差
        if (pieList.size > 0) {
            val greater = pieList[0]
            greater.value = pieList[0].value
                .add((totalCollect.toBigDecimal()))
        }
        return pieList
    }


    /**
     * Daily profits for the interval getTimeInterval returns with monthType 1.
     */
    private fun fetchLast7DaysPnl(): l<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>> {
        val interval = getTimeInterval(monthType = 1)
        return repo.fetchSpotDailyProfitsInRange(interval.first, interval.second)
    }

    /**
     * Daily profits for the interval getTimeInterval returns with monthType 0.
     */
    private fun fetchLast30DaysPnl(): l<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>> {
        val interval = getTimeInterval(monthType = 0)
        return repo.fetchSpotDailyProfitsInRange(interval.first, interval.second)
    }

    /**
     * Applies one zipped result. The summary is published first, then the header, trend and pie
     * items are filled, and readyLiveData is set last so observers see every item updated.
     */
    private fun applyPnlOverview(
        v: SpotPnlAnalysisOverviewEntityV2?,
        last7Day: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>?,
        last30Day: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>?,
        monthly: List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>?,
        assetTrend: SpotPnlAssetTrendEntity?,
    ) {
        val data = PnlAnalysisDTO(
            todayPnl = v?.userProfitVO?.todayProfit,
            todayPnlRate = v?.userProfitVO?.todayProfitRate,
            recentPnl = v?.userProfitVO?.sevenDayProfit,
            recentPnlRate = v?.userProfitVO?.sevenDayProfitRate,
            recentPnl30 = v?.userProfitVO?.thirtyDayProfit,
            recentPnlRate30 = v?.userProfitVO?.thirtyDayProfitRate,
            totalEquity = v?.userProfitVO?.spotTotal,
            accurate = v?.userProfitVO?.calculate
        )
        // setValue delivers at once and must run on the main thread, unlike the postValue used for
        // the calendar.
        pnlAnalysisLiveData.value = data

        // Each chart on the header item is replaced only when its list is non-empty; otherwise the
        // previous bars stay.
        getHeaderItem()?.let { item ->
            if (!last7Day.isNullOrEmpty()) {
                val last7DayData = mutableListOf<BarEntry>()
                val last7DayColors = mutableListOf<Int>()
                // The x value is the list index, so bars sit evenly spaced; the timestamp is kept
                // as entry data.
                last7Day.forEachIndexed { index, dto ->
                    val pnlValue = dto.profit?.toFloat() ?: 0f
                    last7DayData.add(BarEntry(index.toFloat(), pnlValue, dto.getTimeStamp(true)))
                    // Negative profit uses the theme's downColor, while zero and positive profit
                    // use upColor; a missing profit counts as 0.
                    last7DayColors.add(
                        if (pnlValue < 0) j.q(BaseApplication.d(), R.attr.downColor)
                        else j.q(BaseApplication.d(), R.attr.upColor)
                    )
                }
                item.last7DaysPnlData = last7DayData
                item.last7DaysPnlColors = last7DayColors
                item.last7DaysStartTimestamp = last7Day.firstOrNull()?.getTimeStamp(true) ?: -1
                item.last7DaysEndTimestamp = last7Day.lastOrNull()?.getTimeStamp(true) ?: -1
            }

            if (!last30Day.isNullOrEmpty()) {
                val last30DayData = mutableListOf<BarEntry>()
                val last30DayColors = mutableListOf<Int>()
                last30Day.forEachIndexed { index, dto ->
                    val pnlValue = dto.profit?.toFloat() ?: 0f
                    last30DayData.add(BarEntry(index.toFloat(), pnlValue, dto.getTimeStamp(true)))
                    last30DayColors.add(
                        if (pnlValue < 0) j.q(BaseApplication.d(), R.attr.downColor)
                        else j.q(BaseApplication.d(), R.attr.upColor)
                    )
                }
                item.last30DaysPnlData = last30DayData
                item.last30DaysPnlColors = last30DayColors
                item.last30DaysStartTimestamp = last30Day.firstOrNull()?.getTimeStamp(true) ?: -1
                item.last30DaysEndTimestamp = last30Day.lastOrNull()?.getTimeStamp(true) ?: -1
            }

            // Monthly bars call getTimeStamp(false), while the daily bars above call
            // getTimeStamp(true).
            if (!monthly.isNullOrEmpty()) {
                val monthlyData = mutableListOf<BarEntry>()
                val monthlyColors = mutableListOf<Int>()
                monthly.forEachIndexed { index, dto ->
                    val pnlValue = dto.profit?.toFloat() ?: 0f
                    monthlyData.add(BarEntry(index.toFloat(), pnlValue, dto.getTimeStamp(false)))
                    monthlyColors.add(
                        if (pnlValue < 0) j.q(BaseApplication.d(), R.attr.downColor)
                        else j.q(BaseApplication.d(), R.attr.upColor)
                    )
                }
                item.monthlyPnlData = monthlyData
                item.monthlyPnlColors = monthlyColors
                item.monthlyStartTimestamp = monthly.firstOrNull()?.getTimeStamp(false) ?: -1
                item.monthlyEndTimestamp = monthly.lastOrNull()?.getTimeStamp(false) ?: -1
            }

            item.currency = "USDT"
            item.currencyScale = 2
            item.todayPnlRate = v?.userProfitVO?.todayProfitRate?.toFloat()
            item.todayPnlValue = v?.userProfitVO?.todayProfit?.toFloat()
            item.recent7PnlRate = v?.userProfitVO?.sevenDayProfitRate?.toFloat()
            item.recent7PnlValue = v?.userProfitVO?.sevenDayProfit?.toFloat()
            item.recent30PnlRate = v?.userProfitVO?.thirtyDayProfitRate?.toFloat()
            item.recent30PnlValue = v?.userProfitVO?.thirtyDayProfit?.toFloat()

            item.dailySelectStartTime = getStartTime()
            item.dailySelectEndTime = getEndTime()
            // 180 × 24 × 3600 fits in an Int (15,552,000); multiplying by 1000L makes the result a
            // Long, 15,552,000,000 ms, before it is subtracted.
            item.dailyMinTime = TimeUtils.getDailyStartTime(System.currentTimeMillis() - 180 * 24 * 3600 * 1000L, "UTC")
            item.dailyMaxTime = TimeUtils.getDailyEndTime(System.currentTimeMillis(), "UTC")

            // Uses the unfiltered monthly list, while the bars above show every entry.
            fillAnalysisMonthList(monthly, item)
        }
        updateTrendData(assetTrend)
        updatePortfolioData(v)
        readyLiveData.value = true
    }


    /**
     * When showRefresh is true, the chart spinner is left alone and the refresh LiveData is
     * cleared at the end; otherwise the chart loading state is toggled.
     */
    fun requestGroupData(showRefresh: Boolean = false) {
        val overviewObservable = repo.fetchSpotPnlOverview()
        val last7DayObservable = fetchLast7DaysPnl()
        val last30DayObservable = fetchLast30DaysPnl()
        val monthlyObservable = repo.fetchSpotDailyProfits()
        val assetTrendObservable = repo.fetchSpotAssetTrend(getStartTime(), getEndTime())
        // The calendar month follows the first day of the current end time, set before the
        // requests are sent.
        updateYearMonth(firstDay(getEndTime()))
        val model = this@SpotPnlAnalysisViewModel
        // zip emits only after all five sources emit, pairing their first values; if any source
        // fails, onError fires and nothing is applied.
        l.zip(
            overviewObservable,
            last7DayObservable,
            last30DayObservable,
            monthlyObservable,
            assetTrendObservable
        ) { overview, lastWeekPnl, lastMonthPnl, monthlyPnl, assetTrend ->
            mapOf(
                "overview" to overview,
                "last7Day" to lastWeekPnl,
                "last30Day" to lastMonthPnl,
                "monthly" to monthlyPnl,
                "assetTrend" to assetTrend
            )
        }.doOnSubscribe {
            // Loading is shown when the subscription starts and cleared in doFinally, whether the
            // load succeeds or fails.
            if (!showRefresh) {
                setChartLoading(true)
            }
        }.doFinally {
            if (!showRefresh) {
                model.setChartLoading(false)
            } else {
                model.getRefreshLiveData().postValue(false)
            }
        }.observableSubscribe(this@SpotPnlAnalysisViewModel)
            .subscribe(object : ApiObserver<Map<String, Any>>() {
                override fun onError(ex: ApiException) {
                    if (!TextUtils.isEmpty(ex.errorMsg)) showToast(ex.errorMsg)
                }

                override fun onNext(map: Map<String, Any>) {
                    // The map holds values typed as Any, so each value is cast back; a value of
                    // the wrong type becomes null and is treated as missing.
                    val v = map.get("overview") as? SpotPnlAnalysisOverviewEntityV2
                    val last7Day = map.get("last7Day") as? List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>
                    val last30Day = map.get("last30Day") as? List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>
                    val monthly = map.get("monthly") as? List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>
                    val assetTrend = map.get("assetTrend") as? SpotPnlAssetTrendEntity

                    applyPnlOverview(v, last7Day, last30Day, monthly, assetTrend)
                    // Set only after applyPnlOverview returns, so later range changes take the
                    // trend-only path.
                    dataLoaded = true
                }
            })
    }

    /**
     * Tab labels map to view types; 3 and 4 match the items found by updateTrendData and
     * updatePortfolioData.
     */
    override fun fillPeriodTabs(dataMap: MutableMap<String, Int>) {
        dataMap.clear()
        dataMap.putAll(
            mapOf(
                Strings.tab_pnl to 1,
                Strings.tab_asset_trend to 3,
                Strings.tab_asset_distribution to 4
            )
        )
    }

    /**
     * Turns the composition into pie entries and legend rows on the view type 4 item; a null
     * composition gives empty lists.
     */
    private fun updatePortfolioData(data: SpotPnlAnalysisOverviewEntityV2?) {
        findItemByViewType(4)?.also { item ->
            var totalWeight = BigDecimal.ZERO
            val pieList = mutableListOf<PieEntry>()
            val portfolioDataList = mutableListOf<SpotPieChartLegendEntity>()
            buildAssetsDistribution(data?.assetComposeVOS ?: mutableListOf()).also {
                it.forEach { pie -> totalWeight = totalWeight.add(pie.value) }
                // A zero total assigns empty lists instead of dividing by zero.
                if (totalWeight.compareTo(BigDecimal.ZERO) != 0) {
                    it.forEach { pie ->
                        pieList.add(PieEntry(pie.value.toFloat(), pie.label))
                        // Shares are re-derived against the actual slice sum and truncated to 5
                        // places; for example, 0.2 of a 1.0 total gives 0.20000, shown as a
                        // 2-place percentage.
                        val weight = pie.value
                            .divide(
                                totalWeight,
                                5,
                                RoundingMode.DOWN
                            )
                        // Shares under 0.0001, which would show as 0.00%, are labelled as below
                        // 0.01 instead.
                        val percent = if (weight < BigDecimal("0.0001")) {
                            "<" + PercentSignFormatter.a("0.01")
                        } else {
                            weight.toPercentString(2, withSign = false)
                        }
                        portfolioDataList.add(SpotPieChartLegendEntity(pie.label, percent))
                    }
                }
            }
            item.portfolioData = pieList
            item.portfolioLegendData = portfolioDataList
            // Stamped even when the pie comes out empty.
            item.lastUpdateDate = System.currentTimeMillis()
        }
    }

    /**
     * Trend-only update used after the first load: it refetches the asset trend for the current
     * range and leaves the header charts and pie untouched.
     */
    private fun updateChartData() {
        val model = this
        repo.fetchSpotAssetTrend(getStartTime(), getEndTime())
            .doFinally { model.setChartLoading(false) }
            .doOnSubscribe { model.setChartLoading(true) }
            .observableSubscribe(this)
            .subscribe(object : ApiObserver<SpotPnlAssetTrendEntity>() {
                override fun onError(ex: ApiException) {
                    if (!TextUtils.isEmpty(ex.errorMsg)) showToast(ex.errorMsg)
                }

                override fun onNext(pnlAssetTrendEntity: SpotPnlAssetTrendEntity) {
                    updateTrendData(pnlAssetTrendEntity)
                    getHeaderItem()?.let {
                        // Marks the min-date selection on the header item; onRefresh clears it
                        // again.
                        it.isSelectDailyMinDate = true
                    }
                    readyLiveData.value = true
                }
            })
    }

    /**
     * Adds the offset returned by getSessionTime() to the device clock.
     */
    override fun getNowMillis(): Long {
        return System.currentTimeMillis() + ((BaseApplication.d() as MyApplication).getSessionTime())
    }
}
