/*
 * Shows contract long/short ratio data: a block of long and short shares per period, plus two line
 * charts of long minus short over time. The view model belongs to the parent fragment and is
 * shared with it. onCreate feeds topAccountRatio into the overview and the first chart, and
 * globalAccountRatio into the second chart. Tapping a filter label opens an action sheet in
 * childFragmentManager; its result, keyed by the companion constants, updates the filter state,
 * the label and the axis formatter, then asks the view model to reload. The charts are redrawn
 * only when a collected flow emits new data.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.evnoto.R
import com.evnoto.client.databinding.FragmentKlineContractLongShortRatioBinding
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortTopAccountDetails
import com.evnoto.client.mvvm.biz.kline.view.ContractTradingDataMarkView
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.github.mikephil.charting.formatter.DefaultFillFormatter as b
import com.github.mikephil.charting.renderer.YAxisRenderer as u
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * When the fragment has no parent, shareViewModel is null. Nothing is then collected and no filter
 * result listeners are registered, so the charts stay empty unless onViewCreated finds a value.
 */
class KLineContractLongShortRatioFragment : BaseBindingFragment<com.microsoft.clarity.bl.BaseMvvmViewModel, FragmentKlineContractLongShortRatioBinding>() {
    // View model shared with the parent fragment, null when there is no parent
    private val shareViewModelDelegate = lazy(mode = LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            // Scoping to requireParentFragment() makes this the same instance the parent and its
            // other children get.
            viewModels<KLineTradingDataViewModel>(ownerProducer = { requireParentFragment() }).value
        } else {
            null
        }
    }

    private val shareViewModel: KLineTradingDataViewModel?
        get() = shareViewModelDelegate.value

    // Filter states - default to 1 hour
    private var topAccountFilter: TimeFilter = TimeFilter.HOUR1
    private var topHoldingFilter: TimeFilter = TimeFilter.HOUR1

    // X-axis label formatters holding each chart's timestamps
    private val topAccountTimes = com.microsoft.clarity.ci.TradingDataTimeAxisFormatter()
    private val topHoldingTimes = com.microsoft.clarity.ci.TradingDataTimeAxisFormatter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This return also skips both setFragmentResultListener calls, not just the flow
        // collection.
        val viewModel = shareViewModel ?: return

        lifecycleScope.launch {
            // Collection is requested for the STARTED state, which comes after onViewCreated, so
            // bindOverview and the chart binders can use binding here.
            viewModel.topAccountRatio.flowWithLifecycleDistinct(this@KLineContractLongShortRatioFragment, Lifecycle.State.STARTED)
                .collect { data ->
                    bindOverview(data)
                    bindTopAccountChart(data)
                }
        }

        lifecycleScope.launch {
            viewModel.globalAccountRatio.flowWithLifecycleDistinct(this@KLineContractLongShortRatioFragment, Lifecycle.State.STARTED)
                .collect { data ->
                    bindTopHoldingChart(data)
                }
        }

        // The key here must equal the resultKey that showTimeFilterSheet passes to showDialog.
        // Passing this as lifecycle owner drops the listener with the fragment. A missing item or
        // a null valueString ignores the result.
        childFragmentManager.setFragmentResultListener(
            RESULT_TOP_ACCOUNT_FILTER, this
        ) { _, bundle ->
            val filterValue = bundle.getParcelable<ActionSheetBottomDialog.ActionSheetItem>(
                "result_key_click_item"
            )?.valueString ?: return@setFragmentResultListener
            applyTopAccountFilter(TimeFilter.fromValue(filterValue))
        }

        childFragmentManager.setFragmentResultListener(
            RESULT_TOP_HOLDING_FILTER, this,
        ) { _, bundle ->
            val filterValue = bundle.getParcelable<ActionSheetBottomDialog.ActionSheetItem>(
                "result_key_click_item"
            )?.valueString ?: return@setFragmentResultListener
            applyTopHoldingFilter(TimeFilter.fromValue(filterValue))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both charts get the shared style first. setupChart then sets the axes, the y label
        // renderer and the marker.
        com.microsoft.clarity.pi.TradingDataChartStyle.a(binding.chart1, 3, null)
        com.microsoft.clarity.pi.TradingDataChartStyle.a(binding.chart2, 3, null)

        setupChart(binding.chart1, "topAccount")

        setupChart(binding.chart2, "topAccount")

        // Setup time filter click listeners
        binding.timeFilter1.setOnClickListener {
            showTimeFilterSheet(RESULT_TOP_ACCOUNT_FILTER, topAccountFilter)
        }
        binding.timeFilter2.setOnClickListener {
            showTimeFilterSheet(RESULT_TOP_HOLDING_FILTER, topHoldingFilter)
        }

        // Binds any value the view model already holds, so a recreated view shows data without
        // waiting for the next emission.
        shareViewModel?.topAccountRatio?.value?.let { data ->
            bindOverview(data)
            bindTopAccountChart(data)
            bindTopHoldingChart(data)
        }
    }

    /**
     * Returns early when either data or its overview is null, leaving the previous texts on
     * screen.
     */
    private fun bindOverview(data: ContractTradingLongShortRatioChartDTO?) {
        val overview = data?.overview ?: return
        val coinName =
            shareViewModel?.interval
        val formattedOpenInterest =
            com.microsoft.clarity.dj.MarketDataCenter.e().E(coinName!!)
        val updateTime = com.microsoft.clarity.ma.DateTimeHelper.j(overview.timestamp!!.toLong(), null)
        binding.dataUpdateDate.text = com.microsoft.clarity.t8.LocalizedTexts.Hd(updateTime)
        binding.openInterestOverview.text = com.microsoft.clarity.t8.LocalizedTexts.od(formattedOpenInterest)
        binding.buyOrSellCountRatioTitle.text = com.microsoft.clarity.t8.LocalizedTexts.jd()

        // A missing period or side is drawn as 0f. For example, longSide "62.5" with a null
        // shortSide gives 62.5f and 0f.
        binding.longPercent1h.setData(
            com.microsoft.clarity.t8.LocalizedTexts.Ed("1"),
            overview.longPercent1h?.longSide?.toFloat() ?: 0f,
            overview.longPercent1h?.shortSide?.toFloat() ?: 0f
        )

        binding.longPercent4h.setData(
            com.microsoft.clarity.t8.LocalizedTexts.Ed("4"),
            overview.longPercent4h?.longSide?.toFloat() ?: 0f,
            overview.longPercent4h?.shortSide?.toFloat() ?: 0f
        )

        binding.longPercent12h.setData(
            com.microsoft.clarity.t8.LocalizedTexts.Ed("12"),
            overview.longPercent12h?.longSide?.toFloat() ?: 0f,
            overview.longPercent12h?.shortSide?.toFloat() ?: 0f
        )

        binding.longPercent24h.setData(
            com.microsoft.clarity.t8.LocalizedTexts.Ed("24"),
            overview.longPercent24h?.longSide?.toFloat() ?: 0f,
            overview.longPercent24h?.shortSide?.toFloat() ?: 0f
        )

        binding.bigUsersLongShortRatioTitle.text = com.microsoft.clarity.t8.LocalizedTexts.ud(formattedOpenInterest)
        // The label text comes from the current filter state, so a rebind after a filter change
        // keeps showing the chosen filter.
        binding.timeFilter1.text = topAccountFilter.title()
        binding.timeFilter1.isSelected = true

        binding.bigUserHoldingLongShortRatio.text = com.microsoft.clarity.t8.LocalizedTexts.vd(formattedOpenInterest)
        binding.timeFilter2.text = topHoldingFilter.title()
        binding.timeFilter2.isSelected = true

        binding.tips.text = com.microsoft.clarity.t8.LocalizedTexts.Gd()
    }

    private fun setupChart(chart: LineChart, type: String) {
        // Negated dimension, so the value passed to the left axis is minus 16dp.
        val offsetDp = -resources.getDimension(R.dimen.dp_16)

        chart.axisRight.g(false)

        // Both charts start with topAccountTimes here. bindTopHoldingChart later passes
        // topHoldingTimes to chart2's x axis.
        chart.xAxis.a0(topAccountTimes)
        chart.xAxis.e0(true)

        val leftAxis = chart.axisLeft
        leftAxis.s0(offsetDp)

        // Replaces the left y-axis renderer so labels show words in up, down or neutral colors
        // instead of numbers.
        chart.rendererLeftYAxis = LongShortAxisRenderer(requireContext(), chart)

        setupMarkView(chart, type)
    }

    private fun bindTopAccountChart(data: ContractTradingLongShortRatioChartDTO?) {
        data ?: return

        // The formatter gets the new timestamps before the chart is rebuilt, so x labels and entry
        // indexes come from the same list.
        topAccountTimes.c(data.topAccountDetails?.times ?: emptyList())
        binding.chart1.xAxis.a0(topAccountTimes)

        setupLineChart(binding.chart1, data.topAccountDetails, "topAccount") { i, details, type ->
            createMarkViewContents(i, details, type)
        }
    }

    /**
     * Builds the marker rows for entry i. Callers only pass indexes inside longSide. The result
     * keeps insertion order because mutableMapOf returns a LinkedHashMap, so rows show as long,
     * short, ratio, then time.
     */
    private fun createMarkViewContents(
        i: Int,
        details: ContractTradingLongShortTopAccountDetails,
        type: String
    ): Map<CharSequence, CharSequence> {
        val longStr = details.longSide?.get(i) ?: ""
        val shortStr = details.shortSide?.get(i) ?: ""
        val longVal = longStr.toFloat()
        val shortVal = shortStr.toFloat()

        // Picks the status word and color by comparing the two sides. For example, long 55 and
        // short 45 give the first word in green, 45 and 55 give red, and equal values give gray.
        val (statusText, colorRes) = when {
            longVal > shortVal -> com.microsoft.clarity.t8.LocalizedTexts.ld() to R.color.green_6_seed_dark
            longVal < shortVal -> com.microsoft.clarity.t8.LocalizedTexts.kd() to R.color.red_6_seed_dark
            else -> com.microsoft.clarity.t8.LocalizedTexts.pd() to R.color.gray_7
        }

        val statusSpan = SpannableString(statusText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorRes)),
                0,
                statusText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The ratio row is the longSideRatio text, a space, then the colored status word.
        val ratioText = SpannableStringBuilder().apply {
            append(details.longSideRatio?.get(i) ?: "")
            append(" ")
            append(statusSpan)
        }
        val times = details.times ?: emptyList()
        // Timestamps are multiplied by 1,000 before formatting, so 1700000000 becomes
        // 1700000000000. An index outside times gives an empty time.
        val timeText = if (i in times.indices) {
            com.microsoft.clarity.ma.DateTimeHelper.q(times[i].toLong().times(1_000)
                .toString())
        } else ""

        // Row labels depend on type: "topAccount" uses one pair of localized labels and any other
        // type uses the other pair. "__timeFormatted__" is a hidden key that the marker resolver
        // removes and shows in its own view.
        return mutableMapOf<CharSequence, CharSequence>(
            (if (type == "topAccount") com.microsoft.clarity.t8.LocalizedTexts.md("") else com.microsoft.clarity.t8.LocalizedTexts.nd(""))
                    to "$longStr%",
            (if (type == "topAccount") com.microsoft.clarity.t8.LocalizedTexts.rd("") else com.microsoft.clarity.t8.LocalizedTexts.sd(""))
                    to "$shortStr%",
            com.microsoft.clarity.t8.LocalizedTexts.qd("") to ratioText,
            "__timeFormatted__" to timeText
        )
    }

    /**
     * Filter, formatter and label update even when interval is null; only the reload is skipped
     * then.
     */
    private fun applyTopAccountFilter(filter: TimeFilter) {
        topAccountFilter = filter
        topAccountTimes.b(filter)

        binding.timeFilter1.text = filter.title()

        val coinName = shareViewModel?.interval ?: return

        // Update chart 1 with new filter
        shareViewModel?.loadLongShortRatio(coinName, filter.value, "topAccount")
    }

    private fun bindTopHoldingChart(data: ContractTradingLongShortRatioChartDTO?) {
        data ?: return

        topHoldingTimes.c(data.topHoldingAccountDetails?.times ?: emptyList())
        binding.chart2.xAxis.a0(topHoldingTimes)

        setupLineChart(
            binding.chart2,
            data.topHoldingAccountDetails,
            "topHoldingAccount"
        ) { i, details, type ->
            createMarkViewContents(i, details, type)
        }
    }

    private fun applyTopHoldingFilter(filter: TimeFilter) {
        topHoldingFilter = filter
        topHoldingTimes.b(filter)

        binding.timeFilter2.text = filter.title()

        val coinName = shareViewModel?.interval ?: return

        // Update chart 2 with new filter
        shareViewModel?.loadLongShortRatio(coinName, filter.value, "topHoldingAccount")
    }

    /**
     * Sheet rows follow TimeFilter.entries order, so indexOf(currentFilter) preselects the
     * matching row. Each row's valueString is the value that fromValue receives in the result
     * listener.
     */
    private fun showTimeFilterSheet(resultKey: String, currentFilter: TimeFilter) {
        val sheetItems = TimeFilter.entries.map {
            ActionSheetBottomDialog.ActionSheetItem(
                text = it.title(),
                valueString = it.value
            )
        }

        val sheetInfo = ActionSheetBottomDialog.ActionSheetInfo(
            items = sheetItems,
            actionText = com.microsoft.clarity.t8.LocalizedTexts.D4(),
            defaultValue = TimeFilter.entries.indexOf(currentFilter)
        )

        ActionSheetBottomDialog.showDialog(childFragmentManager, sheetInfo, resultKey)
    }

    /**
     * Entry x is the list index and y is long minus short. For example, 60 and 40 give 20 at x =
     * index. Indexes past the end of longSide are skipped, so there can be fewer entries than
     * times.
     */
    private fun setupLineChart(
        chart: LineChart,
        details: ContractTradingLongShortTopAccountDetails?,
        type: String,
        markViewContentsOf: (Int, ContractTradingLongShortTopAccountDetails, String) -> Map<CharSequence, CharSequence>
    ) {
        val times = details?.times ?: emptyList()
        val entries = mutableListOf<Entry>()

        times.forEachIndexed { index, _ ->
            val longSide = details?.longSide ?: emptyList()
            val shortSide = details?.shortSide ?: emptyList()

            if (index in longSide.indices) {
                val value = longSide[index].toFloat() - shortSide[index].toFloat()
                val markViewContents = markViewContentsOf(index, details!!, type)
                entries.add(Entry(index.toFloat(), value, markViewContents))
            }
        }

        // Calculate axis range
        val maxAbsValue = entries.map { kotlin.math.abs(it.y) }.maxOrNull() ?: 1f
        // Rounds up to two decimals and mirrors the limit, so zero sits at mid-height. For
        // example, a largest magnitude of 0.123 gives ceil(12.3) = 13, then ±0.13.
        val rangeLimit = ceil(maxAbsValue * 100).toFloat() / 100
        chart.axisLeft.O(-rangeLimit)
        chart.axisLeft.N(rangeLimit)

        val maxLabels = 4
        // Passes at most 4: ten timestamps give 4, and two give 2.
        chart.xAxis.X(times.size.coerceAtMost(maxLabels), true)

        // Once a data set exists, only its entries are replaced and the chart is told to refresh.
        // The styling and the fill set in the other branch are kept from the first bind.
        if (chart.data != null && chart.data!!.f() > 0) {
            val dataSet = chart.data?.e(0)
            (dataSet as LineDataSet).a1(entries)
            chart.data?.t()
            chart.z()
        } else {
            // The first bind creates the data set with all styling. Later binds take the other
            // branch and keep this styling.
            val dataSet = com.microsoft.clarity.pi.TradingDataLineDataSet(requireContext(), entries, type)

            dataSet.apply {
                h1(true)
                l1(0f)
                i1(if (com.microsoft.clarity.xm.UiDisplayEnvironment.a(requireContext())) 255 else 204)
                r1(ZeroOffsetFormatter())

                // GradientDrawable.setColors with offsets needs API 29. Older versions use a
                // prepared drawable resource.
                val drawable: Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Code for Android 10 (Q) and above
                    val greenBase = com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.upColor)
                    val redBase = com.jess.arms.utils.ArmsUtils.q(requireContext(), R.attr.downColor)
                    // A color int of 0 is fully transparent.
                    val transparent = 0

                    val positiveGroup = greenBase
                    val positiveEzone = greenBase.withAlpha(0.6f)
                    val negativeGroup = redBase
                    val negativeEzone = redBase.withAlpha(0.6f)

                    android.graphics.drawable.GradientDrawable().apply {
                        // Green is solid at the top and fades to 60% alpha just above the middle.
                        // It turns transparent at exactly 0.5, then red starts solid and fades to
                        // 60% at the bottom, so the colors switch sharply at mid-height.
                        setColors(
                            intArrayOf(
                                positiveGroup,
                                positiveEzone,
                                transparent,
                                negativeGroup,
                                negativeEzone
                            ),
                            floatArrayOf(0f, 0.499f, 0.5f, 0.501f, 1f)
                        )
                    }
                } else {
                    // Fallback for older Android versions
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_long_short_ratio_gradient
                    )
                }
                k1(drawable)
            }

            // Only this branch sets chart.data, which is why the branch above finds a data set on
            // later binds.
            chart.data = com.github.mikephil.charting.data.LineData(dataSet)
        }

        chart.invalidate()
    }

    companion object {
        private const val RESULT_TOP_ACCOUNT_FILTER = "topAccountTimeFilterResult"
        private const val RESULT_TOP_HOLDING_FILTER = "topHoldingTimeFilterResult"

        private fun Int.withAlpha(fraction: Float): Int {
            return com.jess.arms.utils.ArmsUtils.a(this, fraction)
        }
    }

    /**
     * Each chart gets its own marker view. The resolver returns the remaining map rows for
     * display, or null when nothing is highlighted.
     */
    private fun setupMarkView(chart: LineChart, type: String) {
        val mv = ContractTradingDataMarkView(context).apply {
            dataResolver = { binding, e, highlight ->
                if (e == null) {
                    null
                } else {
                    // A copy of the map is taken apart, so the entry keeps its time key and the
                    // time text shows each time the entry is highlighted.
                    val data = (e.data as MutableMap<CharSequence, CharSequence>).toMutableMap()
                    // Removing the hidden key keeps the time out of the row list; it goes to
                    // timeText instead.
                    val timeText = data.remove("__timeFormatted__")
                    binding.timeText.text = timeText
                    data
                }
            }
        }
        mv.setChartView(chart)
        chart.setMarker(mv)
        chart.invalidate()

    }

    // Custom renderer for colored Y-axis labels in "Long / Short Ratio" chart
    private class LongShortAxisRenderer(context: Context, chart: LineChart) :
        u(
            chart.viewPortHandler,
            chart.axisLeft,
            chart.a(chart.axisLeft.b0())
        ) {
        /**
         * Each paint copies e_3 and changes only the color, so text size and typeface match the
         * base renderer.
         */
        private val upPaint = TextPaint(e_3).apply { color = com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor) }
        private val downPaint =
            TextPaint(e_3).apply { color = com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor) }
        private val neutralPaint =
            TextPaint(e_3).apply { color = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textSecondaryColor) }

        /**
         * Draws a word at each label position in place of its number: positive values get the up
         * word and color, negative values the down word, and zero the neutral word. For example,
         * with labels at −0.13, 0 and 0.13 it draws down, neutral, up.
         */
        override fun d(
            c: Canvas?,
            xPos: Float,
            pts: FloatArray?,
            offset: Float
        ) {
            val from = if (!h.m0()) 1 else 0
            val to = if (h.n0()) h.n else (h.n) - 1
            val xOffset = h.d0()

            for (i in from until to) {
                val value = getAxisValue(i, h)

                val (paint, text) = when {
                    value > 0 -> upPaint to com.microsoft.clarity.t8.LocalizedTexts.ld()
                    value < 0 -> downPaint to com.microsoft.clarity.t8.LocalizedTexts.kd()
                    else -> neutralPaint to com.microsoft.clarity.t8.LocalizedTexts.pd()
                }

                // pts holds x,y pairs, so the y position of label i is at i * 2 + 1.
                c?.drawText(text, xPos + xOffset, pts!![i * 2 + 1] + offset, paint)
            }
        }

        // Axis entry at the given index, or 0 when out of range
        private fun getAxisValue(index: Int, axis: YAxis): Float {
            return axis.l.getOrElse(index) { 0f }
        }
    }

    /**
     * Formatter that always yields 0.
     */
    private class ZeroOffsetFormatter : b() {
        override fun a(
            chartDataSet: com.github.mikephil.charting.interfaces.datasets.ILineDataSet?,
            entry: com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider?
        ): Float = 0f
    }
}
