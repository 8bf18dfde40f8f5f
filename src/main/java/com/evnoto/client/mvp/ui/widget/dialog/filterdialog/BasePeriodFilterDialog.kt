/*
 * Builds a bottom-sheet dialog where the user picks a reporting period, either from preset day
 * counts or from a custom start and end date chosen with date pickers. Subclasses supply the
 * title, options, defaults, extra view and confirm callback, and may set the start, end, span and
 * past limits. createContentView inflates the binding and calls setupViews, which fills the option
 * list and date texts. On confirm, getPeriodRange turns the selected option or the two date texts
 * into a millisecond pair, passes it through correctPeriodPair when relativePeriods is on, and
 * hands it to onRangeConfirmed.
 */
package com.evnoto.client.mvp.ui.widget.dialog.filterdialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.evnoto.client.databinding.DialogBasePeriodFilterBinding
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.ViewVisibilityHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

@SuppressLint("SetTextI18n")
abstract class BasePeriodFilterDialog : BaseBottomDialog() {
    /**
     * Set in createContentView and cleared in onDestroyView; members using binding!! throw outside
     * that window, while those using binding? do nothing.
     */
    private var binding: DialogBasePeriodFilterBinding? = null
    /**
     * When false, presets skip correctPeriodPair and use the DateTimeHelper.G/F bounds, and custom
     * ranges are returned unchanged.
     */
    private var relativePeriods = true

    /**
     * Only seed the initial date texts and the date a picker opens on; dates picked later update
     * the text views, not these fields.
     */
    private var startDate: Long? = null
    private var endDate: Long? = null

    /**
     * Zero disables the span rules in both pickers and in correctPeriodPair.
     */
    private var minSpanMillis: Long = 0
    /**
     * Zero means no lower bound for the pickers or for correctPeriodPair.
     */
    private var maxPastMillis: Long = 0

    /** 子类只需要实现这些 */
    protected abstract fun getTitleText(): String
    /**
     * The list index is what getDefaultSelection and applyInitialSelection refer to.
     */
    protected abstract fun getPeriodOptions(): List<Pair<PeriodOptionsLayout.Period, String>>
    protected abstract fun getDefaultSelection(): Int
    /**
     * Null is treated as 0, which leaves the date texts empty unless startDate or endDate is set.
     */
    protected abstract fun getDefaultDurationMillis(): Long?
    protected abstract fun onRangeConfirmed(range: Pair<Long, Long>)
    /**
     * Checked only after getPeriodRange returned a non-null range.
     */
    protected abstract fun isSelectionValid(): Boolean
    protected open fun getSelectedIndex(): Int = binding!!.periodOptionsLayout.currentSelected
    protected open fun getCurrentPeriodName(): String = getPeriodName(binding!!.periodOptionsLayout.getCurrentPeriod())
    protected open fun getPeriodName(period: PeriodOptionsLayout.Period) = period.name

    /**
     * Override point for the clock used by presets, initial texts, custom-range clamping and the
     * pickers' maxDate.
     */
    protected open fun getNowMillis() = System.currentTimeMillis()
    /** 额外数据 */
    protected abstract fun getExtraView(): View?
    protected abstract fun getExtraViewLocation(): String?

    protected abstract fun getConfirmButtonText(): String

    open fun getStartDateText(): CharSequence? = binding!!.tvStartTime.text
    open fun getEndDateText(): CharSequence? = binding!!.tvEndTime.text

    /**
     * Shows customizedGroup only while the chosen index is the custom period, so the date fields
     * appear just for that option.
     */
    private class PeriodSelectListener(
        private val binding: DialogBasePeriodFilterBinding,
        private val layout: PeriodOptionsLayout
    ) : FilterOptionsLayout.OnSelectListener {
        override fun onSelect(index: Int) {
            ViewVisibilityHelper.j(binding.customizedGroup, layout.isCustomPeriod(index))
        }
    }

    /**
     * binding is stored before setupViews runs, because setupViews reads it with binding!!.
     */
    override fun createContentView(): View {
        val binding = DialogBasePeriodFilterBinding.inflate(layoutInflater)
        this.binding = binding
        getExtraView()?.let { view ->
            val location = getExtraViewLocation()
            // Any other location value, including null, puts the view in the lower container.
            if (location == BUSINESS_VIEW_TOP) {
                binding.customFilterLayoutTop.addView(view)
            } else {
                binding.customFilterLayout.addView(view)
            }
        }
        setupViews()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog re-created from saved state is dismissed rather than restored; state-loss
        // dismissal avoids throwing if state was already saved.
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Caps the sheet at 90% of the activity height before the base class builds its view.
        setMaxHeightRatio(requireActivity(), 0.9f)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** 子类可设置 */
    protected open fun isResetVisible(): Boolean = false
    /**
     * Must be called before the content view is created to affect the initial text, since
     * setupViews reads the field once.
     */
    protected open fun setStartDate(time: Long?) {
        startDate = time
    }
    protected open fun setEndDate(time: Long?) {
        endDate = time
    }
    protected open fun setMaxPastMillis(maxPastMillis: Long) {
        this.maxPastMillis = maxPastMillis
    }
    protected open fun setMinSpanMillis(minSpanMillis: Long) {
        this.minSpanMillis = minSpanMillis
    }
    /**
     * Safe call makes this a no-op when no view exists.
     */
    protected open fun setConfirmEnabled(enabled: Boolean) {
        binding?.btnSubmit?.isEnabled = enabled
    }
    protected open fun setRelativePeriods(value: Boolean) {
        relativePeriods = value
    }

    /**
     * Dates are written only when the index is a custom period; for presets the given millis are
     * ignored.
     */
    protected open fun applyInitialSelection(index: Int?, startMillis: Long?, endMillis: Long?) {
        val layout = binding ?: return
        if (index != null) {
            layout.periodOptionsLayout.setSelect(index)
        }
        if (index != null && layout.periodOptionsLayout.isCustomPeriod(index)) {
            if (startMillis != null) {
                layout.tvStartTime.text = DateTimeHelper.z(startMillis)
            }
            if (endMillis != null) {
                layout.tvEndTime.text = DateTimeHelper.z(endMillis)
            }
        }
    }

    companion object {
        private const val START_TIME_FORMAT = "yyyy.MM.dd"
        private const val BUSINESS_VIEW_TOP = "biz_view_top"
    }

    /** 内部逻辑 */
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val binding = binding!!
        binding.tvPeriodTitle.text = LocalizedTexts.vu()

        setupPeriodOptions()
        // Example: a 7-day default with no startDate shows now minus 7 days as start and now as
        // end.
        val defaultDuration = getDefaultDurationMillis() ?: 0L
        binding.apply {
            fun formatDate(date: Long): String {
                return DateTimeHelper.z(date)
            }
            tvStartTime.apply {
                hint = LocalizedTexts.nr()
                if (defaultDuration > 0 || startDate != null) {
                    val startTimeP = startDate ?: (getNowMillis() - defaultDuration)
                    text = formatDate(startTimeP)
                }
                setOnClickListener { onStartDateClick(it) }
            }
            tvTo.text = LocalizedTexts.P8()
            tvEndTime.apply {
                hint = LocalizedTexts.Cq()
                if (defaultDuration > 0 || endDate != null) {
                    val endTimeP = endDate ?: getNowMillis()
                    text = formatDate(endTimeP)
                }
                setOnClickListener { onEndDateClick(it) }
            }
        }

        binding.tvCustomizeHint.text = getTitleText()

        binding.btnSubmit.apply {
            text = getConfirmButtonText()
            setOnClickListener { onConfirmClick(it) }
        }

        binding.btnReset.apply {
            text = getResetButtonText()
            visibility = if (isResetVisible()) View.VISIBLE else View.GONE
            // The bottom spacer follows the reset button's visibility, so hiding reset also
            // removes its gap.
            binding.spaceBottom.visibility = visibility
            setOnClickListener { onResetClick(it) }
        }
    }

    private fun onStartDateClick(view: View) {
        showStartDatePicker()
    }

    private fun onEndDateClick(view: View) {
        showEndDatePicker()
    }

    private fun onConfirmClick(view: View) {
        confirmSelection()
    }

    private fun onResetClick(view: View) { reset() }

    /**
     * Rebuilds options at the default selection and re-derives texts from the default duration
     * only, ignoring startDate and endDate.
     */
    protected open fun reset() {
        setupPeriodOptions()
        updateDateTexts()
    }

    protected fun getResetButtonText() =
        LocalizedTexts.c8()

    private fun updateDateTexts() {
        val binding = binding ?: return
        val defaultDuration = getDefaultDurationMillis() ?: 0L
        binding.apply {
            fun formatDate(date: Long): String {
                return DateTimeHelper.z(date)
            }
            if (defaultDuration > 0) {
                tvStartTime.text = formatDate(getNowMillis() - defaultDuration)
                tvEndTime.text = formatDate(getNowMillis())
            } else {
                tvStartTime.text = null
                tvEndTime.text = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStartDateText(view: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, hence the +1; the dot-separated text matches
        // START_TIME_FORMAT so getCustomPeriod can parse it back.
        binding?.tvStartTime?.text = "$year.${DateTimeHelper.p(month + 1)}.${DateTimeHelper.p(day)}"
    }

    @SuppressLint("SetTextI18n")
    private fun updateEndDateText(view: DatePicker, year: Int, month: Int, day: Int) {
        binding?.tvEndTime?.text = "$year.${DateTimeHelper.p(month + 1)}.${DateTimeHelper.p(day)}"
    }

    private fun showEndDatePicker() {
        val datePicker = createDatePicker(endDate) { view, year, month, day ->
            updateEndDateText(view, year, month, day)
        }
        // Upper bound becomes at most the start text plus minSpanMillis; e.g. start on the 1st
        // with a 7-day minSpanMillis allows ends up to the 8th, or now if earlier.
        if (minSpanMillis > 0) {
            val startText = binding?.tvStartTime?.text
            // An empty or unparsable start text (parsed to 0 or less) leaves the picker's bounds
            // as createDatePicker set them.
            val startMillis = if (startText.isNullOrEmpty()) {
                0L
            } else {
                DateTimeHelper.I(startText.toString().trim(), START_TIME_FORMAT)
            }
            if (startMillis > 0) {
                val minEndDate = startMillis + minSpanMillis
                datePicker.datePicker.maxDate = min(datePicker.datePicker.maxDate, minEndDate)
            }
        }
        datePicker.show()
    }

    private fun showStartDatePicker() {
        val datePicker = createDatePicker(startDate) { view, year, month, day ->
            updateStartDateText(view, year, month, day)
        }
        // Mirror of the end picker: the earliest selectable start is the end text minus
        // minSpanMillis, never below the existing minDate.
        if (minSpanMillis > 0) {
            val endText = binding?.tvEndTime?.text
            val endMillis = if (endText.isNullOrEmpty()) {
                0L
            } else {
                DateTimeHelper.I(endText.toString().trim(), START_TIME_FORMAT)
            }
            if (endMillis > 0) {
                val maxStartDate = endMillis - minSpanMillis
                datePicker.datePicker.minDate = max(datePicker.datePicker.minDate, maxStartDate)
            }
        }
        datePicker.show()
    }

    /**
     * Null means getCustomPeriod already showed a toast, so nothing more is done here.
     */
    private fun confirmSelection() {
        val range = getPeriodRange() ?: return
        if (!isSelectionValid()) {
            return
        }
        onRangeConfirmed(range)
    }

    /**
     * Applied to presets and custom ranges only while relativePeriods is true.
     */
    private fun correctPeriodPair(dateRange: Pair<Long, Long>, isCustom: Boolean = false): Pair<Long, Long> {
        if (!relativePeriods) return dateRange
        var start = dateRange.first
        var end = dateRange.second

        // Preset ranges have the value of DateTimeHelper.H() added to both ends; custom ranges
        // skip this.
        if (!isCustom) {
            val utcOffset = DateTimeHelper.H()
            start += utcOffset
            end += utcOffset
        }

        // Both ends are raised to DateTimeHelper.E() minus maxPastMillis when they fall before it,
        // so a fully out-of-range pair collapses to a single point.
        if (maxPastMillis > 0) {
            val oldestAllowedDate = DateTimeHelper.E() - maxPastMillis
            if (start < oldestAllowedDate) {
                start = oldestAllowedDate
            }
            if (end < oldestAllowedDate) {
                end = oldestAllowedDate
            }
        }

        // When the span exceeds minSpanMillis, start moves forward by the excess; e.g. a 10-day
        // span with a 7-day limit shifts start 3 days later, leaving 7 days.
        if (minSpanMillis > 0) {
            val span = end - start
            val diff = span - minSpanMillis
            if (diff > 0) {
                start += diff
            }
        }
        return Pair(start, end)
    }

    /**
     * Any period not among the five listed presets is read from the custom date texts, which may
     * return null.
     */
    fun getPeriodRange(): Pair<Long, Long>? {
        val layout = binding!!.periodOptionsLayout
        return when (layout.getCurrentPeriod()) {
            PeriodOptionsLayout.Period.DAYS_365 -> getPresetRange(365)
            PeriodOptionsLayout.Period.DAYS_60 -> getPresetRange(60)
            PeriodOptionsLayout.Period.DAYS_30 -> getPresetRange(30)
            PeriodOptionsLayout.Period.DAYS_7 -> getPresetRange(7)
            PeriodOptionsLayout.Period.DAYS_1 -> getPresetRange(1)
            else -> getCustomPeriod()
        }
    }

    private fun getPresetRange(subDays: Long): Pair<Long, Long> {
        if (relativePeriods) {
            val now = getNowMillis()
            return correctPeriodPair(
                Pair(
                    now - TimeUnit.DAYS.toMillis(subDays),
                    now
                )
            )
        } else {
            val now = getNowMillis()
            // For 7 days, DateTimeHelper.G is applied to a time 6 days before now, as subDays - 1
            // days are subtracted.
            val dayStart = DateTimeHelper.G(now - TimeUnit.DAYS.toMillis(subDays - 1), null)
            val nowEnd = DateTimeHelper.F(now, null)
            return Pair(
                dayStart,
                nowEnd
            )
        }
    }

    /**
     * Shows a toast and returns null for an empty start, an empty end, or a start after the end,
     * in that order.
     */
    fun getCustomPeriod(): Pair<Long, Long>? {
        val binding = binding!!
        if (binding.tvStartTime.text.isNullOrEmpty()) {
            AppToast.q(LocalizedTexts.or())
            return null
        }
        if (binding.tvEndTime.text.isNullOrEmpty()) {
            AppToast.q(LocalizedTexts.Dq())
            return null
        }
        val startDate = DateTimeHelper.I(
            binding.tvStartTime.text.toString().trim(), START_TIME_FORMAT
        )
        val endDate = DateTimeHelper.I(
            binding.tvEndTime.text.toString().trim(), START_TIME_FORMAT
        )

        if (startDate > endDate) {
            AppToast.q(LocalizedTexts.rr())
            return null
        }
        // 结束日期取当天最后一秒
        val endOfDay = DateTimeHelper.F(endDate, null) - 999
        val now = getNowMillis()
        // A date lying after now is clamped to now; the 1 <= now check skips clamping when the
        // clock returns zero or less.
        val startMillis = if (1 <= now && now < startDate) now else startDate
        val endMillis = if (1 <= now && now < endOfDay) now else endOfDay
        return correctPeriodPair(Pair(startMillis, endMillis), isCustom = true)
    }

    private fun setupPeriodOptions() {
        val binding = binding!!
        val layout = binding.periodOptionsLayout
        // Existing children are cleared first because reset calls this again on the same layout.
        layout.removeAllViews()
        layout.setPeriods(getPeriodOptions(), getDefaultSelection())
        layout.setSelectListener(PeriodSelectListener(binding, layout))
        ViewVisibilityHelper.j(binding.customizedGroup, layout.isCustomPeriod(getDefaultSelection()))
    }

    private fun createDatePicker(
        time: Long?, listener: DatePickerDialog.OnDateSetListener
    ): DatePickerDialog {
        // Picker opens on the stored field value, or on now when it is null.
        val cal = Calendar.getInstance().apply {
            timeInMillis = time ?: getNowMillis()
        }
        return DatePickerDialog(
            requireContext(),
            listener,
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        ).apply {
            // Dates after now can't be picked; minDate is 0 (no limit) unless maxPastMillis is
            // set, and the span rules in the show methods only narrow these bounds further.
            datePicker.maxDate = getNowMillis()
            datePicker.minDate = if (maxPastMillis > 0) {
                System.currentTimeMillis() - maxPastMillis
            } else {
                0
            }
        }
    }
}
