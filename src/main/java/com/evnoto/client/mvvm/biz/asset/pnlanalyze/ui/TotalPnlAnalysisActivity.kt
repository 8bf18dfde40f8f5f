/*
 * Shows a combined profit-and-loss analysis screen that puts spot and contract figures side by
 * side: headline asset amounts, today's and 7/30/90-day PnL, and a daily calendar. setupComponents
 * attaches the title-bar and adapter listeners, then subscribes to the view model's LiveData:
 * overview data fills the header cards, calendarData fills the shared header item and the calendar
 * widget, loadingFinished redraws the list, and refreshSubject ends pull-to-refresh. User actions
 * go back the other way, either opening detail or tip dialogs or pushing a new period into the
 * view model's triggerFlow. The scroll limit is recomputed from section heights whenever the tip
 * line's visibility changes.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.view.View
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FuturePnlAnalysisFilterBottomDialog
import com.evnoto.client.mvvm.biz.asset.dialog.PeriodPnlAnalysisDetailDialog
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm.TotalPnlAnalysisViewModel
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pg.PnlCalendarDays
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.zi.MaintenanceTipConfig
import java.math.BigDecimal
import kotlin.math.max

/**
 * Runs in single-tab mode: isMultiTabMode is false and defaultTabIndex is always 0.
 */
class TotalPnlAnalysisActivity : BasePnlAnalysisV2Activity<TotalPnlAnalysisViewModel>() {

    
    /**
     * Pull-to-refresh reloads the group data and then refreshes the view model; the spinner is
     * stopped later by the refreshSubject observer, not here.
     */
    override fun onRefresh() {
        viewModel.requestGroupData(true)
        viewModel.onRefresh()
    }

    /**
     * Returns a newly built config on every read, so callers should not expect the same instance
     * twice.
     */
    override val headerConfig: MaintenanceTipConfig?
        get() = MaintenanceTipConfig()
            .g(LocalizedTexts.Pt())

    /**
     * Every adapter callback runs on the activity; the empty callbacks ignore those events.
     */
    private fun setupListeners() {
        titleBar.setTitleClickListener { showContractAnalysisTips(it) }
        binding.tvTodayPnlLabel.setOnClickListener { showOverviewTodayTips(it) }

        // 2. Adapter 事件
        listAdapter.setListener(object : NewPnlAnalysisAdapter.Listener {
            override fun onTabSelected(type: Int) {
                this@TotalPnlAnalysisActivity.selectTab(type)
            }

            override fun onTimeSelected(period: TimeEntity) {
                this@TotalPnlAnalysisActivity.selectPeriod(period)
            }

            override fun onEmptyAction() {
            }

            // Only TotalPnlDailyDetailEntity items open a dialog, so any other item type is
            // ignored; the title comes from the day's timestamp formatted in UTC, and the second
            // dialog argument is always null.
            override fun onItemClick(view: View?, item: Any?) {
                // 1. 日汇总点击事件
                if (item is TotalPnlDailyDetailEntity) {
                    // 比如点击了某一天的柱状图，弹出明细
                    val timeStr = DateTimeHelper.A(item.getTimeStamp(), "UTC")!!
                    val title = LocalizedTexts.Er(timeStr)
                    val spotVal = item.spotProfit
                    val contractVal = item.contractProfit

                    PeriodPnlAnalysisDetailDialog(title, null, spotVal, contractVal)
                        .show(supportFragmentManager, "PeriodPnlAnalysisDetailDialog")
                }
            }

            // Same dialog as a daily click, but the title is built from getTimeStamp(false) with a
            // different UTC formatter.
            override fun onMonthlyItemClick(item: TotalPnlDailyDetailEntity) {
                // 点击月汇总明细，展开弹窗
                val monthStr = DateTimeHelper.x(item.getTimeStamp(false), "UTC")!!
                val title = LocalizedTexts.Er(monthStr)

                PeriodPnlAnalysisDetailDialog(
                    title,
                    null,
                    item.spotProfit,
                    item.contractProfit
                ).show(supportFragmentManager, "PeriodPnlAnalysisDetailDialog")
            }

            override fun onCumulativeTipClick() {
                showTipsDialog(
                    LocalizedTexts.U3(),
                    LocalizedTexts.Mt(),
                    "CumulativePnlTipsDialog"
                )
            }

            // Emits (startTime, isMin) as one Pair so the view model gets both values in a single
            // update, then moves the shared calendar to the same page so list and calendar stay in
            // step.
            override fun onPeriodSelected(startTime: Long, isMin: Boolean, selectedPeriod: Int) {
                viewModel.triggerFlow.value = Pair(startTime, isMin)
                binding.shareCalenderView.setCurrentPosition(selectedPeriod)
            }

            override fun onUpdateTimeTipClick() {
                showTipsDialog(
                    LocalizedTexts.U3(),
                    LocalizedTexts.Ot(),
                    "UpdateTimeTipsDialog"
                )
            }

            override fun onPageScrolled(selectedPeriod: Int) {
            }

            override fun onPageIdle(selectedPeriod: Int) {
            }
        })
    }
    override fun getPageName(): String =
        "现货盈亏分析页面"

    override val totalAssetTitle: String
        get() = LocalizedTexts.A2()

    /**
     * Builds a new bottom dialog on each call, seeded with the caller's current time selection and
     * fixed arguments.
     */
    override fun createFilterDialog(initTime: TimeEntity): FuturePnlAnalysisFilterBottomDialog {
        val dialog = FuturePnlAnalysisFilterBottomDialog.newInstance(
            initTime,
            -180,
            true,
            false
        )

        return dialog
    }

    override val isMultiTabMode: Boolean
        get() = false

    override val defaultTabIndex: Int
        get() = 0

    override val analysisTitle: String
        get() = LocalizedTexts.N()

    /**
     * Observers are attached last, so the adapter listener and title-bar handlers already exist
     * when the first data is bound.
     */
    override fun setupComponents() {
        setupViews()
        setupListeners()
        observePnlData()
    }

    /**
     * 设置Views
     */
    private fun setupViews() {
    }

    /**
     * The tip line is shown only when the overview says calculation is pending; the scroll limit
     * is re-measured through post so it runs on a later UI pass rather than inside this call.
     */
    fun setScrollContentVisible(needCalculate: Boolean) {
        binding.tvSymbolTip.visibility =
            if (needCalculate) View.VISIBLE else View.GONE
        binding.tvSymbolTip.post {
            updateMaxScrollY()
        }
    }

    override fun getTrackPageId(): Long = 118L

    /**
     * Limit is the sum of the stacked section heights plus the header and 32dp converted to
     * pixels, e.g. 400+16+240+16+300+120+96 = 1188 px at density 3.
     */
    override fun updateMaxScrollY() {
        binding.scrollContainer.maxScrollY =
            binding.overviewContainer.height + binding.gapDivider1.height + binding.layoutTodayPnl.height +
                    binding.gapDivider2.height + binding.layoutTotalPnl.height + headerHeight + resources.getDimension(R.dimen.dp_32).toInt()
    }

    /**
     * Every overview emission rebinds all header cards and replaces their click listeners.
     */
    private fun observePnlData() {
        viewModel.mOverviewData.observe(this) {
            // A null calculate flag counts as false, which hides the tip line.
            setScrollContentVisible(it.calculate ?: false)

            // A null total asset sets null text, which leaves the field empty, unlike the "--"
            // used for the converted amount below.
            binding.tvAllAmount.text =
                it.totalAsset?.run { c.f(this, 2, false) }

            if (it.totalAsset == null) {
                binding.tvConvertAmount.text = "--"
            } else {
                // The converted value uses the current USDT rate from the valuation helper and the
                // helper's approximate-prefix format.
                val rate = ValuationHelper.getInstance().getNameExchangeRate("USDT")
                binding.tvConvertAmount.text = String.format(
                    ValuationHelper.getInstance().approxPrefixFormat,
                    LocalizedNumberFormatter.c(
                        e.S(
                            e.D(it.totalAsset!!.toPlainString(), rate),
                            2
                        )
                    )
                )
            }

            // The today field shows spotAsset, and its text color is reset to the primary color on
            // every emission.
            binding.tvTodayAmount.run {
                text = it.spotAsset?.run { c.f(this, 2, true) }
                setTextColor(
                    j.q(
                        context,
                        R.attr.textPrimaryColor
                    )
                )
            }
            binding.tvTodayAmountUnit.setTextColor(
                j.q(
                    binding.tvTodayAmountUnit.context,
                    R.attr.textPrimaryColor
                )
            )

            // The 7-day field shows contractAsset, formatted with an extra flag that the spot
            // field does not use.
            binding.tv7DayAmount.run {
                text = it.contractAsset?.run { c.e(this, 2, true, true) }
                setTextColor(
                    j.q(
                        context,
                        R.attr.textPrimaryColor
                    )
                )
            }
            binding.tv7DayAmountUnit.setTextColor(
                j.q(
                    binding.tv7DayAmountUnit.context,
                    R.attr.textPrimaryColor
                )
            )

            // 绑定 总盈亏
            binding.itemTotalTodayPnl.updatePnl(
                it.totalTodayPnl,
                it.totalTodayPnlRate
            )

            // 绑定 现货
            binding.itemSpotTodayPnl.updatePnl(
                it.spotTodayPnl,
                it.spotTodayPnlRate
            )

            // 绑定 合约
            binding.itemContractTodayPnl.updatePnl(
                it.contractTodayPnl,
                it.contractTodayPnlRate
            )

            // 赋值 7D
            binding.item7DayTotalPnl.updatePnl(
                it.recent7DaysTotalPnl,
                it.recent7DaysTotalPnlRate
            )
            // The listener is re-created on each emission and captures that emission's values, so
            // a tap always shows the latest 7-day split.
            binding.item7DayTotalPnl.setOnClickListener { _ ->
                showPeriodPnlDetail(
                    LocalizedTexts.oa(),
                    it.recent7DaysSpotPnl,
                    it.recent7DaysContractPnl
                )
            }

            // 赋值 30D
            binding.item30DayTotalPnl.updatePnl(
                it.recent30DaysTotalPnl,
                it.recent30DaysTotalPnlRate
            )
            binding.item30DayTotalPnl.setOnClickListener { _ ->
                showPeriodPnlDetail(
                    LocalizedTexts.la(),
                    it.recent30DaysSpotPnl,
                    it.recent30DaysContractPnl
                )
            }

            // 赋值 90D
            binding.item90DayTotalPnl.updatePnl(
                it.recent90DaysTotalPnl,
                it.recent90DaysTotalPnlRate
            )
            binding.item90DayTotalPnl.setOnClickListener { _ ->
                showPeriodPnlDetail(
                    LocalizedTexts.pa(),
                    it.recent90DaysSpotPnl,
                    it.recent90DaysContractPnl
                )
            }
        }

        // Rebinds the whole list, because the changed rows are not known here.
        viewModel.loadingFinished.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // Does nothing until the view model has a header item; all calendar state lives on that
        // shared item.
        viewModel.calendarData.observe(this) { data ->
            val headerData = viewModel.headerItem ?: return@observe
            // The map is created on first use, so later emissions add to the same map.
            if (headerData.analysisDailyList == null) {
                headerData.analysisDailyList = LinkedHashMap()
            }
            // putAll merges new days into the map: repeated keys get the newer value and older
            // days stay, while null data leaves the map unchanged.
            data?.let { headerData.analysisDailyList?.putAll(it) }

            // 3. 设置时间戳
            headerData.dailySelectStartTime = viewModel.timeRecentFlow.value.first.toLong()
            headerData.dailySelectEndTime = viewModel.timeRecentFlow.value.second.toLong()

            // 最早可选时间：180 天前与注册时间取较晚者
            val minStartTime =
                max(
                    System.currentTimeMillis() - 15552000000L,
                    UserController.getInstance().userInfo?.run { registerTime }
                        ?: 0L)
            // The earliest day is the later of 180 days ago (180 × 86,400,000 ms) and the
            // registration time, e.g. a user who registered 30 days ago gets the registration
            // time, while missing user info gives 0, so the 180-day bound wins.
            headerData.dailyMinTime = DateTimeHelper.G(minStartTime, "UTC").toLong()
            headerData.dailyMaxTime = DateTimeHelper.F(System.currentTimeMillis(), "UTC").toLong()
            // Only the header row is redrawn, found by its position in the view model's item list.
            binding.recyclerView.adapter?.notifyItemChanged(
                viewModel.itemList.indexOf(headerData)
            )

            val widget = binding.shareCalenderView
            // Each of the four bounds is converted into a CalendarDay for the widget.
            val minDay = CalendarDay.from(PnlCalendarDays.b(headerData.dailyMinTime))
            val maxDay = CalendarDay.from(PnlCalendarDays.b(headerData.dailyMaxTime))
            val selectedStartDay = CalendarDay.from(PnlCalendarDays.b(headerData.dailySelectStartTime))
            val selectedEndDay = CalendarDay.from(PnlCalendarDays.b(headerData.dailySelectEndTime))

            // The range must be set before setData so the widget lays out the days it will fill.
            widget.setDateRange(minDay!!, maxDay!!, selectedStartDay!!, selectedEndDay!!)

            widget.setData(headerData.analysisDailyList, headerData.isSelectDailyMinDate)
        }

        // Only a false value ends the refresh animation; any other value leaves it running.
        viewModel.refreshSubject.observe(this) {
            if (it == false) {
                binding.idRefreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Shared tip dialog; the tag string keeps this dialog apart from the other tip dialogs.
     */
    fun showContractAnalysisTips(view: View) {
        showTipsDialog(
            LocalizedTexts.za(),
            LocalizedTexts.lw(),
            "PnlAnalysisTipsDialog"
        )
    }

    /**
     * 弹出今日盈亏提示弹窗
     */
    private fun showOverviewTodayTips(view: View) {
        showTipsDialog(
            LocalizedTexts.za(),
            LocalizedTexts.Hr(),
            "OverviewAnalysisTodayDesc"
        )
    }

    // 弹出对应周期的盈亏明细弹窗
    fun showPeriodPnlDetail(title: String, spot: BigDecimal?, contract: BigDecimal?) {
        // Used by the 7, 30 and 90-day cards; it passes null as the second dialog argument, like
        // the daily and monthly dialogs.
        PeriodPnlAnalysisDetailDialog(title, null, spot, contract)
            .show(supportFragmentManager, "PeriodPnlAnalysisDetailDialog")
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only while the screen is in the foreground.
        viewModel.selectDailyMinDate = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared as the screen leaves the foreground, so it stays false until the next onResume.
        viewModel.selectDailyMinDate = false
    }
}
