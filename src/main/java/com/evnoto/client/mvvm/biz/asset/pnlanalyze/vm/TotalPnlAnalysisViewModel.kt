/*
 * Drives the total profit-and-loss analysis page: it fetches overview, daily, monthly and
 * asset-trend data through repo and turns them into bar series, a trend line, a pie breakdown and
 * a calendar map. Whether a period change fetches everything or only the trend depends on
 * initialized, which is set only when the combined five-source result arrives. onRefresh
 * separately reloads the current month's daily details to rebuild calendarData. Results are
 * written into shared list items, headerItem or those found by view type (3 for the trend, 4 for
 * the pie), and loadingFinished is set to true after a successful full or trend load.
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
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AssetComposeDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPieChartLegendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAnalysisDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAnalysisOverviewEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAssetTrendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ma.DateTimeHelper
import io.reactivex.Observable as l
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.zk.b
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Extends BasePnlAnalysisViewModel, whose repo, headerItem, startTime, endTime, timeRecentFlow and
 * item lookups this class reads and writes.
 */
class TotalPnlAnalysisViewModel : BasePnlAnalysisViewModel() {


    // === LiveData Fields ===
    val overviewData = b<TotalPnlAnalysisDTO>()
    /**
     * Set to true at the end of updateOverviewAndCharts and after a successful trend reload; no
     * error path in this class sets it.
     */
    val loadingFinished = b<Boolean>()

    /** The page's name for [overviewData]. */
    val mOverviewData: b<TotalPnlAnalysisDTO>
        get() = overviewData
    /**
     * Keyed by the string form of DateTimeHelper.b(time, "UTC") for each day; it is posted only
     * when the current month has at least one entry, so an empty month leaves the previous map in
     * place.
     */
    val calendarData = MutableLiveData<LinkedHashMap<String, AnalysisCalendarEntity>>()
    //记录是否已经请求过数据
    private var initialized = false
    var selectDailyMinDate = false

    /**
     * Replaces the caller's map rather than merging into it, mapping three tab labels to period
     * codes 1, 3 and 4; if two labels resolve to the same text, the later code wins.
     */
    override fun fillPeriodTabs(dataMap: MutableMap<String, Int>) {
        dataMap.clear()
        dataMap.putAll(
            mapOf(
                com.microsoft.clarity.t8.LocalizedTexts.Fa() to 1,
                com.microsoft.clarity.t8.LocalizedTexts.qa() to 3,
                com.microsoft.clarity.t8.LocalizedTexts.Qt() to 4
            )
        )
    }

    /**
     * Adds MyApplication.sessionTime to the device clock; the as cast throws ClassCastException if
     * the object from BaseApplication.d() is not a MyApplication.
     */
    override fun getNowMillis(): Long {
        return System.currentTimeMillis() + (BaseApplication.d() as MyApplication).sessionTime
    }

    /**
     * initPeriods is called before the collector is launched, so whatever it sets up is in place
     * before the first emission is handled.
     */
    init {
        initPeriods()
        viewModelScope.launch {
            // 时间段变化：首次请求全部数据，之后只刷新资产趋势
            timeRecentFlow.collect {
                // On this path the emitted pair is not copied into startTime and endTime; the full
                // request reads them as they already are.
                if (!initialized) {
                    requestGroupData()
                } else {
                    // The range must be copied before loadAssetTrend, which reads startTime and
                    // endTime when it builds its request; timeRecentFlow.value is read rather than
                    // the collected item.
                    setStartTime(timeRecentFlow.value.first)
                    setEndTime(timeRecentFlow.value.second)
                    loadAssetTrend()
                }
            }
        }
    }

    // === Data Fetch ===
    override fun onRefresh() {
        //请求每日数据，用于刷新日历控件
        val thisMonthTimePair = monthRange(currentYearMonth)
        // The range comes from monthRange(currentYearMonth), so this reloads whichever month
        // currentYearMonth holds at call time, not necessarily the month of endTime.
        com.microsoft.clarity.xk.b.b(repo.fetchTotalDailyDetailsInRange(thisMonthTimePair.first, thisMonthTimePair.second), this)
            .subscribe(object : com.microsoft.clarity.nk.a<List<TotalPnlDailyDetailEntity>>() {
                // A failure only passes a non-empty errorMsg to AppToast.n; the calendar and the
                // header flag stay as they were.
                override fun a(ex: ApiException) {
                    if (!TextUtils.isEmpty(ex.errorMsg)) {
                        AppToast.n(ex.errorMsg)
                    }
                }

                override fun onNext(detailEntityList: List<TotalPnlDailyDetailEntity>) {
                    // With no headerItem the result is dropped and calendarData is not updated,
                    // because buildCalendarData runs only inside this block.
                    headerItem?.apply {
                        isSelectDailyMinDate = false
                        buildCalendarData(detailEntityList, this)
                    }
                }
            })
    }

    /**
     * isRefreshing chooses the feedback: false brackets the request with showLoading(true) and
     * showLoading(false); true skips the loading indicator and posts false to refreshSubject when
     * the stream ends, whether by success, error or disposal.
     */
    fun requestGroupData(isRefreshing: Boolean = false) {
        // 合并五个接口的数据
        val overview = repo.fetchTotalPnlOverview()
        val last7Day = getLast7DaysDetails()
        val last30Day = getLast30DaysDetails()
        // The unranged daily details fill the monthly slot of the combined result.
        val assetsDetail = repo.fetchTotalDailyDetails()
        val assetsTrend = repo.fetchTotalAssetTrend(startTime, endTime)
        // Runs while the request is being built, before any response, so the year-month follows
        // endTime even if the request later fails.
        updateYearMonth(startOfMonth(endTime))
        // zip waits for one item from every source and emits a single map; if any of the five
        // fails, the whole result fails and none of the parts is applied.
        com.microsoft.clarity.xk.b.b(l.zip(
            overview, last7Day,
            last30Day, assetsDetail, assetsTrend,
            OverviewBundleMapper()::invoke
        ).doOnSubscribe {
            if (!isRefreshing) {
                showLoading(true)
            }
        }.doFinally {
            if (!isRefreshing) {
                showLoading(false)
            }else
                refreshSubject.postValue(false)
        }, this).subscribe(object : com.microsoft.clarity.nk.a<Map<String, Any>>() {
            override fun a(ex: ApiException) {
                if (!TextUtils.isEmpty(ex.errorMsg)) {
                    AppToast.n(ex.errorMsg)
                }
            }

            // The keys must match those written by OverviewBundleMapper; as? yields null for a
            // missing or mismatched value, which updateOverviewAndCharts accepts, and the list
            // casts are unchecked, so element types are not verified here.
            override fun onNext(objects: Map<String, Any>) {
                updateOverviewAndCharts(
                    objects["overview"] as? TotalPnlAnalysisOverviewEntity,
                    objects["last7Day"] as? List<TotalPnlDailyDetailEntity>,
                    objects["last30Day"] as? List<TotalPnlDailyDetailEntity>,
                    objects["monthly"] as? List<TotalPnlDailyDetailEntity>,
                    objects["assetTrend"] as? TotalPnlAssetTrendEntity
                )
                // Set only after the page state has been filled, so from now on period changes
                // take the trend-only reload.
                initialized = true
            }
        })
    }

    /**
     * Reloads only the trend for the current startTime and endTime, showing the loading indicator
     * on subscribe and hiding it when the stream ends.
     */
    private fun loadAssetTrend() {
        com.microsoft.clarity.xk.b.b(repo.fetchTotalAssetTrend(startTime, endTime).doFinally {
            showLoading(false)
        }.doOnSubscribe {
            showLoading(true)
        }, this).subscribe(object : com.microsoft.clarity.nk.a<TotalPnlAssetTrendEntity>() {
            override fun a(ex: ApiException) {
                if (!TextUtils.isEmpty(ex.errorMsg)) {
                    AppToast.n(ex.errorMsg)
                }
            }

            override fun onNext(assetsTrend: TotalPnlAssetTrendEntity) {
                updateAssetTrend(assetsTrend)
                // A successful trend reload sets isSelectDailyMinDate to true, while onRefresh
                // sets it back to false.
                headerItem?.apply {
                    isSelectDailyMinDate = true
                }
                loadingFinished.setValue(true)
            }
        })
    }

    /**
     * Types 1 and 0 passed to createTimePair select the ranges for the last7Day and last30Day
     * slots; both use the same ranged daily-details request as onRefresh.
     */
    private fun getLast7DaysDetails(): l<List<TotalPnlDailyDetailEntity>> {
        val timePair=createTimePair(type = 1)
        return repo.fetchTotalDailyDetailsInRange(timePair.first, timePair.second)
    }

    private fun getLast30DaysDetails(): l<List<TotalPnlDailyDetailEntity>> {
        val timePair=createTimePair(type = 0)
        return repo.fetchTotalDailyDetailsInRange(timePair.first, timePair.second)
    }

    //加载概览及图表数据
    private fun updateOverviewAndCharts(
        overview: TotalPnlAnalysisOverviewEntity?,
        last7Day: List<TotalPnlDailyDetailEntity>?,
        last30Day: List<TotalPnlDailyDetailEntity>?,
        monthly: List<TotalPnlDailyDetailEntity>?,
        assetTrend: TotalPnlAssetTrendEntity?
    ) {
        // 1. 构建概览数据
        val totalAnalysis = TotalPnlAnalysisDTO(
            overview?.totalAsset,
            overview?.spotAsset,
            overview?.contractAsset,
            //（投资） - 今日
            overview?.totalToday?.profit,
            overview?.totalToday?.rate,
            overview?.spotToday?.profit,
            overview?.spotToday?.rate,
            overview?.contractToday?.profit,
            overview?.contractToday?.rate,
            //最近7天
            overview?.sevenDay?.profit,
            overview?.sevenDay?.rate,
            overview?.sevenDaySpot,
            overview?.sevenDayContract,
            //最近30天
            overview?.thirtyDay?.profit,
            overview?.thirtyDay?.rate,
            overview?.thirtyDaySpot,
            overview?.thirtyDayContract,
            //最近90天
            overview?.ninetyDay?.profit,
            overview?.ninetyDay?.rate,
            overview?.ninetyDaySpot,
            overview?.ninetyDayContract,
            //计算规则
            overview?.calculate
        )
        // 直接设置概览数据
        overviewData.value = (totalAnalysis)

        // 2. 安全构建图表数据
        headerItem?.apply {
            // All three bar series follow one rule: each item becomes a BarEntry at x equal to its
            // index and y equal to totalProfit as a float (null counts as 0), carrying the entity
            // as data, and gets upColor when y is at least 0 and downColor otherwise.
            val last7DaysPnlData = mutableListOf<BarEntry>()
            val last7DaysPnlColor = mutableListOf<Int>()
            val last30DaysPnlData = mutableListOf<BarEntry>()
            val last30DaysPnlColor = mutableListOf<Int>()
            val monthlyPnlData = mutableListOf<BarEntry>()
            val monthlyPnlColor = mutableListOf<Int>()
            // A null or empty list leaves the header's earlier 7-day series and timestamps
            // untouched instead of clearing them; the 30-day and monthly blocks behave the same
            // way.
            last7Day?.let { if (it.isNotEmpty()) {
                it.forEachIndexed { index, item ->
                    val pnl = item.totalProfit?.toFloat() ?: 0f
                    // For profits 5, -2 and null the entries are (0, 5), (1, -2) and (2, 0),
                    // coloured up, down and up, since zero counts as up.
                    last7DaysPnlData.add(BarEntry(index.toFloat(), pnl, item))
                    last7DaysPnlColor.add(
                        if (pnl >= 0) com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.upColor)
                        else com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.downColor)
                    )
                }
                this.last7DaysPnlData = last7DaysPnlData
                this.last7DaysPnlColors = last7DaysPnlColor
                // The span is taken from the first and last items as delivered, so it assumes the
                // list is in time order; the daily lists use getTimeStamp(true) and the monthly
                // list uses getTimeStamp(false).
                this.last7DaysStartTimestamp = it.first().getTimeStamp(true)
                this.last7DaysEndTimestamp = it.last().getTimeStamp(true)
            }}
            last30Day?.let { if (it.isNotEmpty()) {
                it.forEachIndexed { index, item ->
                    val pnl = item.totalProfit?.toFloat() ?: 0f
                    last30DaysPnlData.add(BarEntry(index.toFloat(), pnl, item))
                    last30DaysPnlColor.add(
                        if (pnl >= 0) com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.upColor)
                        else com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.downColor)
                    )
                }
                this.last30DaysPnlData = last30DaysPnlData
                this.last30DaysPnlColors = last30DaysPnlColor
                this.last30DaysStartTimestamp = it.first().getTimeStamp(true)
                this.last30DaysEndTimestamp = it.last().getTimeStamp(true)

            }}
            monthly?.let {  if (it.isNotEmpty()) {
                it.forEachIndexed { index, item ->
                    val pnl = item.totalProfit?.toFloat() ?: 0f
                    monthlyPnlData.add(BarEntry(index.toFloat(), pnl, item))
                    monthlyPnlColor.add(
                        if (pnl >= 0) com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.upColor)
                        else com.jess.arms.utils.ArmsUtils.q(BaseApplication.d(), R.attr.downColor)
                    )
                }
                this.monthlyPnlData = monthlyPnlData
                this.monthlyPnlColors = monthlyPnlColor
                this.monthlyStartTimestamp = it.first().getTimeStamp(false)
                this.monthlyEndTimestamp = it.last().getTimeStamp(false)

            }}
            // The headline figures are copied even when overview is null, which sets them to null.
            this.todayPnlRate = overview?.totalToday?.rate?.toFloat()
            this.todayPnlValue = overview?.totalToday?.profit?.toFloat()
            this.recent7PnlRate = overview?.sevenDay?.rate?.toFloat()
            this.recent7PnlValue = overview?.sevenDay?.profit?.toFloat()
            this.recent30PnlRate = overview?.thirtyDay?.rate?.toFloat()
            this.recent30PnlValue = overview?.thirtyDay?.profit?.toFloat()
            // Currency and scale are fixed here, and again in updateAssetTrend.
            this.currency = "USDT"
            this.currencyScale = 2
            // These copy startTime and endTime as they stand when the results are applied.
            this.dailySelectStartTime = startTime
            this.dailySelectEndTime = endTime
            // The selectable daily window starts 180 days (6 × 30 days of milliseconds) before the
            // device clock and ends at it, each bound passed through DateTimeHelper with "UTC" and
            // then converted to Long.
            this.dailyMinTime = DateTimeHelper.G(
                System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L,
                "UTC"
            ).toLong()
            this.dailyMaxTime = DateTimeHelper.F(
                System.currentTimeMillis(),
                "UTC"
            ).toLong()
            // Called even when monthly is null, which sets analysisMonthList to null.
            buildMonthList(monthly,this)
        }


        // 3. 处理资产变化趋势
        updateAssetTrend(assetTrend)


        // 4. 处理资产分布数据（饼图）
        findItemByViewType<NewPnlAnalysisItemData>(4)?.apply {
            // When the view-type-4 item exists it always receives fresh lists; they stay empty
            // when assetCompose is null or the display values total zero, which clears any
            // previous chart.
            val spotAssetList = mutableListOf<PieEntry>()
            val spotChartLegendEntityLit = mutableListOf<SpotPieChartLegendEntity>()
            overview?.assetCompose?.let { assetCompose ->
                var nTotalAsset = BigDecimal.ZERO
                // buildAssetDistribution sorts assetCompose in place, so the overview entity's own
                // list is reordered by amount, largest first.
                val assetDisplayList = buildAssetDistribution(assetCompose)
                for (item in assetDisplayList) {
                    nTotalAsset = nTotalAsset.add(item.b())
                }

                // Skipping a zero total avoids a division by zero in the share computed below.
                if (nTotalAsset.compareTo(BigDecimal.ZERO) != 0) {
                    for (item in assetDisplayList) {
                        val fPercent = item.b()
                            .toFloat()
                        spotAssetList.add(PieEntry(fPercent, item.a()))
                        // Each legend share is the slice value divided by the total, cut rather
                        // than rounded to five decimals: with values 0.6 and 0.4 the total is 1.0
                        // and the shares are 0.60000 and 0.40000.
                        val strPercent = item.b()
                            .divide(nTotalAsset, 5, RoundingMode.DOWN)
                        val strPercent2: String
                        // A share under 0.0001, for example 0.00005 of a total of 1, is shown as
                        // "<" followed by PercentSignFormatter.a("0.01") instead of its own value.
                        if (strPercent.compareTo(BigDecimal("0.0001")) < 0) {
                            strPercent2 = "<" + PercentSignFormatter.a("0.01")
                        } else {
                            strPercent2 =
                                c.i(
                                    strPercent,
                                    showSign = false,
                                    trimZeros = false
                                )
                        }
                        spotChartLegendEntityLit.add(
                            SpotPieChartLegendEntity(
                                item.a(),
                                strPercent2
                            )
                        )
                    }
                }
            }
            portfolioData = spotAssetList
            portfolioLegendData = spotChartLegendEntityLit
            // Stamped with the device clock on every update, even when the lists are empty.
            lastUpdateDate = System.currentTimeMillis()
        }

        // 5. 通知加载完成
        loadingFinished.value = true
    }
    //加载资产变化趋势数据
    private fun updateAssetTrend(assetTrend: TotalPnlAssetTrendEntity?) {
        //资产变化趋势数据
        val assetTrendData = findItemByViewType<NewPnlAnalysisItemData>(3)
        // Without a view-type-3 item nothing is stored and the trend data is dropped.
        if (assetTrendData != null) {
            // Each trend point becomes an Entry at x equal to its timeStamp as a float and y equal
            // to its totalProfit as a float (null counts as 0), carrying the point as data.
            val assetTrendDataList = mutableListOf<Entry>()
            // Inside this loop the name assetTrend refers to each point, hiding the parameter; the
            // apply block below reads the parameter again, whose totalProfit holds both a profit
            // and a rate.
            assetTrend?.trendList?.let { trendList ->
                for (assetTrend in trendList) {
                    assetTrendDataList.add(
                        Entry(
                            assetTrend.timeStamp.toFloat(),
                            assetTrend.totalProfit?.toFloat() ?: 0f, assetTrend
                        )
                    )
                }
            }


            assetTrendData.apply {
                recentPnl = assetTrend?.totalProfit?.profit
                recentPnlRate = assetTrend?.totalProfit?.rate
                recentSpotPnl = assetTrend?.spotProfit?.profit
                recentSpotPnlRate = assetTrend?.spotProfit?.rate
                recentContractPnl = assetTrend?.contractProfit?.profit
                recentContractPnlRate = assetTrend?.contractProfit?.rate
                equityTrendData = assetTrendDataList
                currency = "USDT"
                currencyScale = 2
                // With no trend points, both timestamps fall back to 1L.
                startTimestamp = assetTrend?.trendList?.firstOrNull()?.timeStamp ?: 1L
                endTimestamp = assetTrend?.trendList?.lastOrNull()?.timeStamp ?: 1L
            }
        }
    }
    /**
     * The filter keeps entries whose DateTimeHelper.y month string, taken from the string form of
     * DateTimeHelper.b(time, "UTC"), equals currentYearMonth; the same b(time) string then becomes
     * the day key.
     */
    private fun buildCalendarData(list: List<TotalPnlDailyDetailEntity>?, headerItem: NewPnlAnalysisItemData) {
        // 只保留当前月份的数据
        val list2 = list?.filter { entity ->
            TextUtils.equals(
                DateTimeHelper.y(
                    DateTimeHelper.b(
                        entity.time,
                        "UTC"
                    ).toString(), "UTC"
                ), currentYearMonth
            )
        }
        // If nothing matches, nothing is posted, so the previous calendar map remains.
        if (!list2.isNullOrEmpty()) {
            val map = linkedMapOf<String, AnalysisCalendarEntity>()

            list2.forEach { entity ->
                val dateKey = DateTimeHelper.b(
                    entity.time,
                    "UTC"
                ).toString()

                // 没有盈亏数据时显示 "--"
                val profit = entity.totalProfit?.toPlainString() ?: "--"

                // If two entities share a day key, the later one's value is kept at the first
                // one's position, as LinkedHashMap does on replacement.
                map[dateKey] = AnalysisCalendarEntity(dateKey, profit, entity)
            }
            // postValue lets this run off the main thread; observers receive the map later, and of
            // several quick posts only the last is delivered.
            calendarData.postValue(map)
        }
    }
    // 月度盈亏列表，超过 12 条时去掉第一条
    private fun buildMonthList(list: List<TotalPnlDailyDetailEntity>?, data: NewPnlAnalysisItemData) {
        // A list longer than 12 drops only its first element, so 13 entries give 12 but 14 give
        // 13; a list of exactly 12 is kept whole.
        val monthList = list?.let { if (it.size > 12) it.subList(1, it.size) else it }
            ?.mapNotNull { entity ->
                if (entity.time != null && entity.totalProfit != null) {
                    AnalysisCalendarEntity(
                        entity.getTimeStamp(false).toString(),
                        entity.totalProfit.toPlainString(),
                        entity
                    )
                } else {
                    null
                }
            }
        data.analysisMonthList = monthList
    }
    /**
     * Builds the pie slices: it sorts assetCompose in place by amount, largest first, folds every
     * amount into nTotalAsset through e.b starting from "0", then walks the list adding at most
     * one item per index.
     */
    private fun buildAssetDistribution(assetCompose: MutableList<AssetComposeDTO>): MutableList<com.microsoft.clarity.ug.a> {
        // The descending order puts every positive amount before any non-positive one, so the loop
        // meets non-positive amounts only at the end.
        Collections.sort(assetCompose) { t1, t2 -> t2.amount.compareTo(t1.amount) }
        //总权益
        var nTotalAsset = "0"
        for (asset in assetCompose) {
            nTotalAsset =
                e.b(nTotalAsset, asset.amount.toString())
        }
        val assetDisplayList = ArrayList<com.microsoft.clarity.ug.a>()
        var nOtherAmount = "0"
        var nOtherEstimateAsset = "0"
        run {
            var i = 0
            val size = assetCompose.size
            while (i < size) {
                val asset = assetCompose[i]
                // Non-positive amounts add nothing but still advance i, so they count toward the
                // index limits below.
                if (asset.amount.compareTo(BigDecimal.ZERO) > 0) {
                    var currentPercent: String =
                        e.h(
                            asset.amount.toPlainString(),
                            nTotalAsset,
                            5
                        )
                    // The branches are tested in order, and each of the three ends the loop. Past
                    // index 7, the last slice is relabelled with LocalizedTexts.vr() and enlarged.
                    // A share for which e.e(currentPercent, "0.01") is negative becomes one new
                    // vr() slice. The final index, when it is not 0, becomes a slice under its own
                    // coin. Items are added only at indices 0 to 7, so there are never more than
                    // eight.
                    if (i > 7) {
                        // Reaching this branch means indices 0 to 7 all took the normal path, so
                        // the slice changed here is the one added at index 7.
                        val lastItem: com.microsoft.clarity.ug.a = assetDisplayList.get(assetDisplayList.size - 1)
                        lastItem.c(com.microsoft.clarity.t8.LocalizedTexts.vr())
                        val otherAsset: String =
                            e.T(e.c, nOtherEstimateAsset)
                        val otherPercent: String =
                            e.z(
                                "0.0001",
                                e.J(otherAsset, 4)
                            )
                        val otherAmount: String =
                            e.T(otherAsset, otherPercent)
                        nOtherAmount = e.b(nOtherAmount, otherAmount)
                        val newAmount: BigDecimal =
                            lastItem.b().add(BigDecimal(otherPercent))
                        lastItem.d(newAmount)
                        break
                    } else if (e.e(
                            currentPercent,
                            "0.01"
                        ) < 0
                    ) {
                        val newItem = com.microsoft.clarity.ug.a()
                        newItem.c(com.microsoft.clarity.t8.LocalizedTexts.vr())
                        val otherAsset: String =
                            e.T(e.c, nOtherEstimateAsset)
                        val otherPercent: String =
                            e.z(
                                "0.0001",
                                e.J(otherAsset, 4)
                            )
                        val otherDisplayAmount: String =
                            e.T(otherAsset, otherPercent)
                        nOtherAmount = e.b(
                            nOtherAmount,
                            otherDisplayAmount
                        )
                        val newAmount: BigDecimal = BigDecimal(otherPercent)
                        newItem.d(newAmount)
                        assetDisplayList.add(newItem)
                        break
                    } else if (i > 0 && i == assetCompose.size - 1) {
                        val newItem = com.microsoft.clarity.ug.a()
                        newItem.c(asset.coin)
                        val otherAsset: String =
                            e.T(e.c, nOtherEstimateAsset)
                        val otherPercent: String =
                            e.z(
                                "0.0001",
                                e.J(otherAsset, 4)
                            )
                        val otherDisplayAmount: String =
                            e.T(otherAsset, otherPercent)
                        nOtherAmount = e.b(
                            nOtherAmount,
                            otherDisplayAmount
                        )
                        val newAmount: BigDecimal = BigDecimal(otherPercent)
                        newItem.d(newAmount)
                        assetDisplayList.add(newItem)
                        break
                    }
                    // Only the normal path adds to nOtherEstimateAsset, which the three
                    // loop-ending branches use to derive their slice value.
                    nOtherEstimateAsset =
                        e.b(nOtherEstimateAsset, currentPercent)
                    val newItem = com.microsoft.clarity.ug.a()
                    newItem.c(asset.coin)
                    val otherPercent: String =
                        e.z(
                            "0.0001",
                            e.J(currentPercent, 4)
                        )
                    val otherDisplayAmount: String =
                        e.T(currentPercent, otherPercent)
                    // Every path folds a value into nOtherAmount, and that total is added to the
                    // first slice after the loop.
                    nOtherAmount =
                        e.b(nOtherAmount, otherDisplayAmount)
                    val newAmount: BigDecimal = BigDecimal(otherPercent)
                    newItem.d(newAmount)
                    assetDisplayList.add(newItem)
                }
                i++
            }
        }
        // With no positive amounts the list stays empty and this step is skipped.
        if (assetDisplayList.size > 0) {
            val firstItem: com.microsoft.clarity.ug.a = assetDisplayList.get(0)
            val newAmount: BigDecimal =
                assetDisplayList.get(0).b().add(BigDecimal(nOtherAmount))
            firstItem.d(newAmount)
        }
        return assetDisplayList
    }

    companion object
}
