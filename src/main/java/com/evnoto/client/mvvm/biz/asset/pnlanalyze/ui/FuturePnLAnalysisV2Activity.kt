/*
 * Drives a profit-and-loss analysis page on top of BasePnlAnalysisV2Activity, supplying page
 * constants, tip texts and the bottom tip height the base class asks for. initContent wires
 * adapter callbacks that write user choices into the view model, and observers that push view
 * model data back into the header amounts, the share calendar view, the rank adapter and the list.
 * Sort and mode changes take a loop: the callback sets pnlMode or sortMode, its collector rebuilds
 * mViewModel.itemList, and the list is handed to NewPnlAnalysisAdapter again. The first item with
 * viewType 1 in itemList is shared state: the calendar observers change its fields in place, then
 * re-bind only that row.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FuturePnlAnalysisFilterBottomDialog
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.DailyDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm.FuturePnLAnalysisViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.ik.f
import com.microsoft.clarity.ik.i
import com.microsoft.clarity.lm.TextBubblePopup
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.pg.PnlCalendarDays
import com.microsoft.clarity.t8.LocalizedTexts
import java.util.Calendar

class FuturePnLAnalysisV2Activity :
        BasePnlAnalysisV2Activity<FuturePnLAnalysisViewModel>() {

    companion object {}

    /**
     * The base activity decides how this value 2 is used; it is returned unchanged.
     */
    override fun getPageType(): Int = 2

    override fun getPageName(): String = "合约盈亏分析页面V2"

    override fun getTabTitle(): String = LocalizedTexts.N()

    override fun getTotalEquityLabel(): String = LocalizedTexts.Ja()

    override fun getTrackPageId(): Long = 119L

    override fun isFilterEnabled(): Boolean = false

    override fun createFilterDialog(timeEntity: TimeEntity): FuturePnlAnalysisFilterBottomDialog {
        // The numbers and flags go straight to the dialog; their meaning is defined by
        // FuturePnlAnalysisFilterBottomDialog, not here.
        return FuturePnlAnalysisFilterBottomDialog.newInstance(
            timeEntity,
            -359,
            false,
            false
        )
    }

    /**
     * Callbacks are attached before observers, so user actions and data pushes both reach an
     * already configured adapter.
     */
    override fun initContent() {
        initAdapterListeners()
        initObservers()
    }

    // 底部tips可见时的占位高度
    override fun getBottomBarHeight(): Int {
        // Only VISIBLE counts, so INVISIBLE also yields 0. For example, a 40px tip plus a dp_16 of
        // 48px returns 88; getDimension's float is truncated by toInt.
        return if (mBinding.tvSymbolTip.visibility == View.VISIBLE)
            mBinding.tvSymbolTip.height + resources.getDimension(R.dimen.dp_16).toInt()
        else 0
    }

    override fun getTipsConfig(): com.microsoft.clarity.zi.MaintenanceTipConfig? {
        // A new config is built on every call, with a localized text and the info drawable passed
        // through its chained calls.
        return com.microsoft.clarity.zi.MaintenanceTipConfig()
            .g(LocalizedTexts.Da())
            .f(ContextCompat.getDrawable(getContext(), R.drawable.ic_vector_info))
    }

    private fun initAdapterListeners() {
        mHeaderView.setTitleClickListener { view ->
            showContractIntroTips(view)
        }

        // Each callback either forwards to a base-class handler, opens a tips dialog, or writes a
        // view model field that an observer below reacts to.
        mAdapter.setListener(object : NewPnlAnalysisAdapter.OnItemActionListener {
            override fun onPeriodSelected(selectedPeriod: TimeEntity) {
                onPeriodSelected2(selectedPeriod)
            }

            override fun onTabSelected(position: Int) {
                onTabSelected2(position)
            }

            override fun onDateRangeSelected(
                monthStartStamp: Long,
                isShareSuccess: Boolean,
                position: Int
            ) {
                // Stores the month start and share flag as one pair, then moves the share calendar
                // to the same position so the list and share view show the same month.
                mViewModel.calendarMonthSelect.value = Pair(monthStartStamp, isShareSuccess)
                mBinding.shareCalenderView.setCurrentPosition(position)
            }

            override fun onMonthlyDataClick(monthlyPnlData: TotalPnlDailyDetailEntity) {

            }

            override fun onProfitRankTipsClick() {
                // Each tips dialog gets its own tag string, so different tips are told apart by
                // tag.
                showTipsDialog(LocalizedTexts.O8(), LocalizedTexts.ha(), "ProfitRankTipsDialog")
            }

            override fun onCumulativePnlTipsClick() {
                showTipsDialog(LocalizedTexts.U3(), LocalizedTexts.va(), "CumulativePnlTipsDialog")
            }

            override fun onUpdateTimeTipsClick() {
                showTipsDialog(LocalizedTexts.U3(), "", "UpdateTimeTipsDialog")
            }

            override fun onPnlItemClick(view: View?, item: Any?) {
                // Only DailyDTO items open a bubble anchored to the tapped view, showing that
                // day's pnl with two decimals; any other item type is ignored.
                if (item is DailyDTO) {
                    TextBubblePopup.b()
                        .o(this@FuturePnLAnalysisV2Activity)
                        .p(view)
                        .w(0)
                        .F(item.pnl.f(2, true))
                        .q()
                        .t()
                }
            }

            // 切换盈亏模式
            override fun onPnlModeChanged(pnlMode: Int) {
                // Setting this triggers the pnlMode collector in initObservers, which rebuilds the
                // list.
                mViewModel.pnlMode.value = pnlMode
            }

            override fun onSortModeChanged(sortMode: Int) {
                mViewModel.sortMode.value = sortMode
            }
        })
    }

    private fun initObservers() {
        // 顶部资产
        mViewModel.pnlAnalyzeData.observe(this) { data ->
            var visible = data.ready
            // A null ready counts as true, so the tip is hidden; only ready == false shows it.
            if (visible == null) {
                visible = true
            }
            // setBottomBarVisible also posts a data refresh, so each emission of this data
            // schedules one.
            setBottomBarVisible(!visible)

            // With a null equity the total reads null and the converted amount falls back to "--".
            mBinding.tvAllAmount.text = data.equity?.f(2, false)
            if (data.equity == null) {
                mBinding.tvConvertAmount.text = "--"
            } else {
                // The equity is combined with the rate looked up for "USDT", kept to two decimals
                // and wrapped in the approximate-value prefix format.
                val nameExchangeRate =
                    ValuationHelper.getInstance().getNameExchangeRate("USDT")
                val convertAmount =
                    com.microsoft.clarity.bn.e.S(com.microsoft.clarity.bn.e.D(data.equity!!.toPlainString(), nameExchangeRate), 2)
                val formattedAmount =
                    String.format(
                        ValuationHelper.getInstance().getApproxPrefixFormat(),
                        LocalizedNumberFormatter.c(convertAmount)
                    )
                mBinding.tvConvertAmount.text = formattedAmount
            }

            // The today and 7-day blocks use the same calls with two decimals, colouring amount,
            // unit and rate from the same value.
            mBinding.tvTodayAmount.text = data.today?.pnl.e(2, true, true)
            mBinding.tvTodayAmount.setTextColor(data.today?.pnl.c(mBinding.tvTodayAmount.context, 2))
            mBinding.tvTodayAmountUnit.setTextColor(data.today?.pnl.c(mBinding.tvTodayAmountUnit.context, 2))
            mBinding.tvToadyQuoteChange.text = data.today?.pnlRate.i(2, null, true, false)
            mBinding.tvToadyQuoteChange.setTextColor(data.today?.pnlRate.c(mBinding.tvToadyQuoteChange.context, 2, null, true))

            mBinding.tv7DayAmount.text = data.recent7?.pnl.e(2, true, true)
            mBinding.tv7DayAmount.setTextColor(data.recent7?.pnl.c(mBinding.tv7DayAmount.context, 2))
            mBinding.tv7DayAmountUnit.setTextColor(data.recent7?.pnl.c(mBinding.tv7DayAmountUnit.context, 2))
            mBinding.tv7DayQuoteChange.text = data.recent7?.pnlRate.i(2, null, true, false)
            mBinding.tv7DayQuoteChange.setTextColor(data.recent7?.pnlRate.c(mBinding.tv7DayQuoteChange.context, 2, null, true))

            // Redraws the whole list, since header-driven rows may depend on these values.
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // 每日详细盈亏
        mViewModel.dailyCalendarData.observe(this) { data ->
            for (item in mViewModel.itemList) {
                // 只处理第一个日历item
                if (item.viewType != 1) {
                    continue
                }
                item.apply {
                    // A LinkedHashMap keeps insertion order, and putAll merges, so days loaded
                    // earlier survive a new batch; null data leaves the map as it was.
                    if (analysisDailyList == null) {
                        analysisDailyList = linkedMapOf()
                    }
                    if (data != null) {
                        analysisDailyList?.putAll(data)
                    }
                    // 同步筛选时间
                    dailySelectStartTime = mViewModel.dailySelectTimeRange.value.first
                    dailySelectEndTime = mViewModel.dailySelectTimeRange.value.second
                    // The earliest date is one year ago, raised to the register time when that is
                    // later; a user who registered six months ago gets the register time.
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.add(Calendar.YEAR, -1)
                    var minStartTime = DateTimeHelper.G(currentCalendar.timeInMillis, "UTC")
                    UserController.getInstance().userInfo?.registerTime?.let {
                        minStartTime = maxOf(minStartTime, it)
                    }
                    dailyMinTime = DateTimeHelper.G(minStartTime, "UTC")
                    dailyMaxTime = DateTimeHelper.F(System.currentTimeMillis(), "UTC")
                    // Fields are set before the notify so the re-bound row reads the new range.
                    mBinding.recyclerView.adapter?.notifyItemChanged(mViewModel.itemList.indexOf(item))
                    // The share calendar receives the same min, max and selected dates as the list
                    // item, so both calendars show the same bounds.
                    mBinding.shareCalenderView.setDateRange(
                        CalendarDay.from(PnlCalendarDays.b(dailyMinTime)),
                        CalendarDay.from(PnlCalendarDays.b(dailyMaxTime)),
                        CalendarDay.from(PnlCalendarDays.b(dailySelectStartTime)),
                        CalendarDay.from(PnlCalendarDays.b(dailySelectEndTime))
                    )
                    // The share view gets the merged map, not just this batch.
                    mBinding.shareCalenderView.setData(analysisDailyList, isSelectDailyMinDate)
                }
                break
            }
        }

        // 每月盈亏
        mViewModel.monthlyCalendarData.observe(this) { data ->
            for (item in mViewModel.itemList) {
                if (item.viewType != 1) {
                    continue
                }
                item.apply {
                    // Monthly data replaces the old list rather than merging, unlike the daily
                    // map.
                    analysisMonthList = data
                    // 同步筛选时间
                    dailySelectStartTime = mViewModel.dailySelectTimeRange.value.first
                    dailySelectEndTime = mViewModel.dailySelectTimeRange.value.second
                    mBinding.recyclerView.adapter?.notifyItemChanged(mViewModel.itemList.indexOf(item))
                }
                break
            }
        }

        // 刷新日历日期
        mViewModel.calendarRefresh.observe(this) {
            // Only re-binds the calendar row; no item fields change here.
            for (item in mViewModel.itemList) {
                if (item.viewType != 1) {
                    continue
                }
                mBinding.recyclerView.adapter?.notifyItemChanged(mViewModel.itemList.indexOf(item))
                break
            }
        }

        // 排行榜
        mViewModel.rankList.launchWhen(this, Lifecycle.State.RESUMED) { rankItems ->
            // 最多显示5条
            if (!rankItems.isNullOrEmpty())
                // Null or empty results keep the adapter's previous rows; otherwise at most the
                // first five are shown, so eight items show five.
                mRankAdapter.setNewData(rankItems.take(5))
            // 重建列表数据
            mViewModel.buildItemList()
            mBinding.recyclerView.adapter?.let {
                (it as? NewPnlAnalysisAdapter)?.setNewData(mViewModel.itemList)
            }
        }

        // 盈亏模式、排序切换
        mViewModel.pnlMode.launchWhen(this, Lifecycle.State.RESUMED) {
            // Same rebuild as for rank changes, so a mode switch re-runs buildItemList before the
            // adapter gets the list.
            mViewModel.buildItemList()
            mBinding.recyclerView.adapter?.let {
                (it as? NewPnlAnalysisAdapter)?.setNewData(mViewModel.itemList)
            }
        }
        mViewModel.sortMode.launchWhen(this, Lifecycle.State.RESUMED) {
            mViewModel.buildItemList()
            mBinding.recyclerView.adapter?.let {
                (it as? NewPnlAnalysisAdapter)?.setNewData(mViewModel.itemList)
            }
        }

        // 关闭刷新
        mViewModel.refreshState.observe(this) { refreshFinish ->
            if (refreshFinish == false) {
                mBinding.idRefreshLayout.finishRefresh()
            }
        }
    }

    fun setBottomBarVisible(visible: Boolean) {
        mBinding.tvSymbolTip.visibility = if (visible) View.VISIBLE else View.GONE
        // The refresh is posted to the view's queue, so it runs after the visibility change rather
        // than during this call.
        mBinding.tvSymbolTip.post { refreshPnlData() }
    }

    private fun showContractIntroTips(view: View) {
        showTipsDialog(
            LocalizedTexts.za(),
            LocalizedTexts.ya(),
            "PnlAnalysisTipsDialog"
        )
    }

    override fun onRefresh() {
        // Pull-to-refresh delegates all reloading to the view model; results come back through the
        // observers above.
        mViewModel.z0()
    }
}
