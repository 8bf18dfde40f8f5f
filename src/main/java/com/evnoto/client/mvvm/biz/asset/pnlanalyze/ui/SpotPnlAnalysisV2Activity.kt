/*
 * Runs the spot-asset variant of the profit-and-loss analysis page on top of
 * BasePnlAnalysisV2Activity. setupView sets the overview padding, then connects the shared
 * adapter's callbacks to tip dialogs, popups and period, month and date changes. It then
 * subscribes to four view-model streams. Those streams fill the overview figures, rebind the list,
 * rebuild the calendar header and its date range, and end pull-to-refresh. The view model's
 * headerItem keeps daily calendar data across emissions, and needsRefresh is true only between
 * onResume and onPause.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.view.View
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.databinding.ActivityFuturePnlAnalysisV2Binding
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FuturePnlAnalysisFilterBottomDialog
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm.SpotPnlAnalysisViewModel
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.lm.TextBubblePopup
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pg.PnlCalendarDays
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.zi.MaintenanceTipConfig
import java.util.LinkedHashMap
import kotlin.Pair
import kotlin.math.max

class SpotPnlAnalysisV2Activity : BasePnlAnalysisV2Activity<SpotPnlAnalysisViewModel>() {
    override fun getPageCode(): Long {
        return 118
    }

    /**
     * Casts the base class's binding on every access, so the base binding must be an
     * ActivityFuturePnlAnalysisV2Binding or each access throws ClassCastException.
     */
    private val calendarBinding: ActivityFuturePnlAnalysisV2Binding
        get() = binding as ActivityFuturePnlAnalysisV2Binding

    /**
     * Takes its text from the same LocalizedTexts source as getPnlTitle, so the maintenance tip
     * and the page title share one string.
     */
    override fun createTipConfig(): MaintenanceTipConfig? {
        return MaintenanceTipConfig().g(LocalizedTexts.Pt())
    }

    private fun showAnalysisTips(anchor: View?) {
        val title: String = LocalizedTexts.za()
        val desc: String = LocalizedTexts.Nt()
        showTipsDialog(title, desc, "PnlAnalysisTipsDialog")
    }

    /**
     * The order matters: listeners are in place before the observers can deliver data that
     * triggers adapter callbacks.
     */
    override fun setupView() {
        adjustContentPadding()
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        header.setTitleClickListener { view -> showAnalysisTips(view) }

        // The spot page leaves onMonthlyDetailClick, onEmptyClick, onIndexSelect and onIndexReset
        // as no-ops and handles the other callbacks here.
        adapter.setListener(object : NewPnlAnalysisAdapter.Listener {
            override fun onUpdateTimeTipClick() {
                showTipsDialog(
                    LocalizedTexts.U3(),
                    LocalizedTexts.Ot(),
                    "UpdateTimeTipsDialog"
                )
            }

            override fun onProfitClick(anchor: View?, data: Any?) {
                // Only DailyProfitsDTO items open a popup; any other payload, including null, is
                // ignored.
                if (data is SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO) {
                    val amount = c.f(data.profit, 2, true, false)
                    // The popup is attached to this activity and anchored on the tapped view, and
                    // it shows the formatted profit as its text.
                    TextBubblePopup.b().o(this@SpotPnlAnalysisV2Activity).p(anchor).w(0)
                        .F(amount).q().t()
                }
            }

            override fun onMonthlyDetailClick(monthlyPnlData: TotalPnlDailyDetailEntity) {
            }

            override fun onPeriodSelected(selectedPeriod: TimeEntity) {
                changePeriod(selectedPeriod)
            }

            override fun onMonthChanged(position: Int) {
                changeMonth(position)
            }

            override fun onCumulativeTipClick() {
                showTipsDialog(
                    LocalizedTexts.U3(),
                    LocalizedTexts.Mt(),
                    "CumulativePnlTipsDialog"
                )
            }

            // Pushes the tapped day and its selected state to the view model as one Pair, then
            // moves the shared calendar view to the given mode.
            override fun onDateSelected(timestamp: Long, isSelected: Boolean, mode: Int) {
                viewModel.triggerFlow.value = Pair(timestamp, isSelected)
                calendarBinding.shareCalenderView.setCurrentPosition(mode)
            }

            override fun onEmptyClick() {
            }

            override fun onIndexSelect(index: Int) {
            }

            override fun onIndexReset(index: Int) {
            }
        })
    }

    private fun adjustContentPadding() {
        // Top and bottom padding come from the dp_20 dimension, truncated to whole pixels by
        // toInt; start and end padding stay 0.
        calendarBinding.overviewContainer.setPaddingRelative(
            0,
            resources.getDimension(com.evnoto.R.dimen.dp_20).toInt(),
            0,
            resources.getDimension(com.evnoto.R.dimen.dp_20).toInt()
        )
    }

    /** The spot page (0 is the total page's, 2 the futures page's). */
    override fun getPageType(): Int = 1

    override fun getPnlTitle(): String {
        return LocalizedTexts.Pt()
    }

    override fun getTotalEquityTitle(): String {
        return LocalizedTexts.Wt()
    }

    override fun getPageName(): String {
        return "现货盈亏分析页面" // 现货页面
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while the
     * activity is at least started.
     */
    private fun initObservers() {
        viewModel.pnlAnalysisLiveData.observe(this) { data ->
            val isInaccurate = data?.accurate == false
            // Only an explicit accurate == false shows the warning; null data or a null flag keeps
            // it hidden.
            setWarningVisible(isInaccurate)
            calendarBinding.tvAllAmount.text =
                data?.totalEquity?.let { c.f(it, 2, false, false) }
            // With no total equity the converted line shows "--" while tvAllAmount above is set to
            // null text.
            if (data?.totalEquity == null) {
                calendarBinding.tvConvertAmount.text = "--"
            } else {
                // The equity is converted from USDT using the valuation helper's exchange-rate
                // name and wrapped in its approximate-value prefix format.
                val currency = ValuationHelper.getInstance().getNameExchangeRate("USDT")
                calendarBinding.tvConvertAmount.text = String.format(
                    ValuationHelper.getInstance().getApproxPrefixFormat(),
                    LocalizedNumberFormatter.c(
                        e.S(
                            e.D(
                                data.totalEquity.toPlainString(),
                                currency
                            ), 2
                        )
                    )
                )
            }

            // Each figure follows one pattern: null text when the value is null, otherwise the
            // formatted value. Its colour comes from c.c, or from the theme's textPrimaryColor
            // attribute through j.q when the value is null.
            calendarBinding.tvTodayAmount.text =
                data?.todayPnl?.let { c.e(it, 2, true, true) }
            calendarBinding.tvTodayAmount.setTextColor(
                if (data?.todayPnl != null) c.c(
                    data.todayPnl,
                        calendarBinding.tvTodayAmount.context,
                    2, null, false, 0
                ) else j.q(calendarBinding.tvTodayAmount.context, R.attr.textPrimaryColor)
            )
            // The unit label takes the same colour as the amount so the two always match.
            calendarBinding.tvTodayAmountUnit.setTextColor(
                if (data?.todayPnl != null) c.c(
                    data.todayPnl,
                    calendarBinding.tvTodayAmountUnit.context,
                    2,
                    null,
                    false,
                    0
                ) else j.q(
                    calendarBinding.tvTodayAmountUnit.context,
                    R.attr.textPrimaryColor
                )
            )
            // Rate colours pass true where the amount colours pass false in the fifth argument to
            // c.c; the other arguments are the same.
            calendarBinding.tvToadyQuoteChange.text =
                data?.todayPnlRate?.let { c.i(it, 2, null, true, false, false) }
            calendarBinding.tvToadyQuoteChange.setTextColor(
                if (data?.todayPnlRate != null) c.c(
                    data.todayPnlRate,
                    calendarBinding.tvToadyQuoteChange.context,
                    2,
                    null,
                    true,
                    0
                ) else j.q(
                    calendarBinding.tvToadyQuoteChange.context,
                    R.attr.textPrimaryColor
                )
            )

            // The seven-day block repeats the today block field for field, using recentPnl and
            // recentPnlRate.
            calendarBinding.tv7DayAmount.text =
                data?.recentPnl?.let { c.e(it, 2, true, true) }
            calendarBinding.tv7DayAmount.setTextColor(
                if (data?.recentPnl != null) c.c(
                    data.recentPnl,
                    calendarBinding.tv7DayAmount.context,
                    2,
                    null,
                    false,
                    0
                ) else j.q(
                    calendarBinding.tv7DayAmount.context,
                    R.attr.textPrimaryColor
                )
            )
            calendarBinding.tv7DayAmountUnit.setTextColor(
                if (data?.recentPnl != null) c.c(
                    data.recentPnl,
                    calendarBinding.tv7DayAmountUnit.context,
                    2,
                    null,
                    false,
                    0
                ) else j.q(
                    calendarBinding.tv7DayAmountUnit.context,
                    R.attr.textPrimaryColor
                )
            )
            calendarBinding.tv7DayQuoteChange.text =
                data?.recentPnlRate?.let { c.i(it, 2, null, true, false, false) }
            calendarBinding.tv7DayQuoteChange.setTextColor(
                if (data?.recentPnlRate != null) c.c(
                    data.recentPnlRate,
                    calendarBinding.tv7DayQuoteChange.context,
                    2,
                    null,
                    true,
                    0
                ) else j.q(
                    calendarBinding.tv7DayQuoteChange.context,
                    R.attr.textPrimaryColor
                )
            )
        }

        viewModel.readyLiveData.observe(this) {
            // Rebinds every row when the view model reports ready; before an adapter is attached
            // this does nothing.
            if (calendarBinding.recyclerView.getAdapter() != null) {
                calendarBinding.recyclerView.getAdapter()!!.notifyDataSetChanged()
            }
        }

        viewModel.calendarData.observe(this
        ) { newDailyList ->
            viewModel.headerItem?.apply {
                if (analysisDailyList == null) {
                    analysisDailyList = LinkedHashMap()
                }
                // putAll merges rather than replaces. Earlier days stay, and a repeated key takes
                // the new value while keeping its original LinkedHashMap position.
                if (newDailyList != null) {
                    analysisDailyList?.putAll(newDailyList)
                }

                val selectedTimes = viewModel.timeRecentFlow.value

                // Both ends of the recent time range must be non-null here, or the !! throws.
                dailySelectStartTime = selectedTimes.first!!
                dailySelectEndTime = selectedTimes.second!!

                // At most 180 days back, but not before the user registered
                var minTime = System.currentTimeMillis() - 15552000000L
                val userInfo = UserController.getInstance().getUserInfo()
                if (userInfo != null) {
                    minTime = max(minTime, userInfo.getRegisterTime())
                }
                // The lower bound is passed through DateTimeHelper.G and the upper bound through
                // DateTimeHelper.F, both in UTC, before being stored as longs.
                dailyMinTime = DateTimeHelper.G(minTime, "UTC").toLong()
                dailyMaxTime = DateTimeHelper.F(System.currentTimeMillis(), "UTC").toLong()

                // Only the header row is redrawn. If headerItem is missing from itemList, indexOf
                // gives -1.
                calendarBinding.recyclerView.getAdapter()
                    ?.notifyItemChanged(viewModel.itemList.indexOf(viewModel.headerItem))

                // The selectable range and the highlighted selection are both rebuilt from the
                // header's times on every emission.
                calendarBinding.shareCalenderView.setDateRange(
                    CalendarDay.from(PnlCalendarDays.b(dailyMinTime)),
                    CalendarDay.from(PnlCalendarDays.b(dailyMaxTime)),
                    CalendarDay.from(PnlCalendarDays.b(dailySelectStartTime)),
                    CalendarDay.from(PnlCalendarDays.b(dailySelectEndTime))
                )
                calendarBinding.shareCalenderView.setData(
                    analysisDailyList,
                    viewModel.headerItem!!.isSelectDailyMinDate
                )
            }
        }

        // Only an explicit false ends the refresh animation; true or null leaves it running.
        viewModel.refreshSubject.observe(this) { isRefreshing ->
            if (isRefreshing == false) {
                calendarBinding.idRefreshLayout.finishRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume this keeps needsRefresh true only while the page is in the
        // foreground.
        viewModel.needsRefresh = false
    }

    override fun getDefaultPosition(): Int {
        return 1
    }

    /**
     * post defers syncWarningLayout until the view's queue runs, after the visibility change has
     * been laid out.
     */
    fun setWarningVisible(visible: Boolean) {
        calendarBinding.tvSymbolTip.visibility = if (visible) View.VISIBLE else View.GONE
        calendarBinding.tvSymbolTip.post(this::refreshAfterLayout)
    }

    /**
     * The spot page builds the filter dialog with fixed arguments (-180, true, false) on top of
     * the given period.
     */
    override fun createFilterDialog(timeEntity: TimeEntity): FuturePnlAnalysisFilterBottomDialog {
        return FuturePnlAnalysisFilterBottomDialog.newInstance(
            timeEntity, -180,
            true,
            false
        )
    }

    override fun isFuturesMode(): Boolean {
        return false
    }


    /**
     * Group data is requested first, with true, and then the view model's general refresh runs.
     */
    override fun onRefresh() {
        viewModel.requestGroupData(true)

        viewModel.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.needsRefresh = true
    }

    private fun refreshAfterLayout() {
        syncWarningLayout()
    }

}
