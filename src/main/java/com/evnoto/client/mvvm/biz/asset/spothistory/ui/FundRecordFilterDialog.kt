/*
 * Configures a period filter dialog for fund records on top of BasePeriodFilterDialog, supplying
 * four period choices, a 59-day window and localized texts. When the view is created it sets the
 * limits and then restores any FilterData passed in its arguments. On confirmation it packs the
 * selected index and both range ends into FilterData, posts it as a fragment result and dismisses
 * itself.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.BasePeriodFilterDialog
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout
import com.microsoft.clarity.ma.DateTimeHelper
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

class FundRecordFilterDialog : BasePeriodFilterDialog() {

    override fun isResetVisible(): Boolean = true

    override fun getPeriodOptions(): List<Pair<PeriodOptionsLayout.Period, String>> = listOf(
        PeriodOptionsLayout.Period.DAYS_1 to com.microsoft.clarity.t8.LocalizedTexts.Qq(),
        PeriodOptionsLayout.Period.DAYS_7 to com.microsoft.clarity.t8.LocalizedTexts.Mq(),
        PeriodOptionsLayout.Period.DAYS_30 to com.microsoft.clarity.t8.LocalizedTexts.Rq(),
        PeriodOptionsLayout.Period.CUSTOM to com.microsoft.clarity.t8.LocalizedTexts.tq(),
    )

    override fun isSelectionValid(): Boolean = true
    override fun getNowMillis(): Long = DateTimeHelper.F(System.currentTimeMillis(), null).toLong()
    override fun getDefaultSelection(): Int = 3

    override fun getExtraView(): View? = null
    override fun getExtraViewLocation(): String? = null
    override fun getTitleText(): String = com.microsoft.clarity.t8.LocalizedTexts.t2(60)
    override fun getConfirmButtonText(): String = com.microsoft.clarity.t8.LocalizedTexts.P4()
    /**
     * TimeUnit.DAYS.toMillis(59) is 59 × 86,400,000 = 5,097,600,000 ms, the same span passed to
     * setMaxPastMillis in onViewCreated.
     */
    override fun getDefaultDurationMillis(): Long = TimeUnit.DAYS.toMillis(59)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.bk())
        setMaxPastMillis(TimeUnit.DAYS.toMillis(59))

        setRelativePeriods(false)
        // Runs last, after the title and limits are set; if arguments are null or hold no
        // FilterData, nothing is applied.
        restoreFilterArguments()
    }

    override fun onRangeConfirmed(periodPair: Pair<Long, Long>) {
        setFragmentResult(
            "KEY_FUND_FILTER_REQUEST", Bundle().apply {
                // The key "KET_FILTER_DATA" matches the one restoreFilterArguments reads, so a
                // caller can pass a returned result back as arguments.
                putParcelable(
                    "KET_FILTER_DATA", FilterData(
                        timeOptionIndex = getSelectedIndex(),
                        startTime = periodPair.first + DateTimeHelper.H(),
                        endTime = periodPair.second + DateTimeHelper.H()
                    )
                )
            }
        )
        dismissAllowingStateLoss()
    }

    fun restoreFilterArguments() {
        arguments?.let { args ->
            com.microsoft.clarity.xm.BundleValueReader.a(args, "KET_FILTER_DATA", FilterData::class.java)?.let {
                applyInitialSelection(it.timeOptionIndex, it.startTime, it.endTime)
            }
        }
    }

    @Parcelize
    data class FilterData(
        val timeOptionIndex: Int?,
        val startTime: Long?,
        val endTime: Long?,
    ) : Parcelable

    companion object
}
