/*
 * Shows contract liquidation statistics: four overview cards for the 1h, 4h, 12h and 24h windows,
 * plus a combined chart of a price line and stacked long/short bars. Data comes from a view model
 * shared with the parent fragment. The fragment collects it while STARTED and also reads the
 * current value once the view exists. Picking a time filter from an action sheet asks the shared
 * view model to reload, and the new emission then rebinds the overview and redraws the chart. The
 * last charted data is kept so the marker can look up a bar's timestamp by its index.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evnoto.client.databinding.FragmentKlineContractLiquidationBinding
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationOverviewItem
import com.evnoto.client.mvvm.biz.kline.view.ContractTradingDataMarkView
import com.evnoto.client.mvvm.biz.kline.view.LiquidationOverviewView
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.TradeNumberHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import kotlinx.coroutines.launch

/**
 * 清算数据页面。
 *
 * 数据通过父 Fragment 的 [KLineTradingDataViewModel.liquidationData] 共享，
 * 收到最新数据时刷新图表。
 */
class KLineContractLiquidationFragment :
    BaseBindingFragment<com.microsoft.clarity.bl.BaseMvvmViewModel, FragmentKlineContractLiquidationBinding>() {

    /**
     * Scoped to the parent fragment, so sibling pages see the same instance. It is null when there
     * is no parent, and the safe calls below then skip collection and reloads.
     */
    private val shareViewModel by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) viewModels<KLineTradingDataViewModel>({ requireParentFragment() }).value
        else null
    }

    /**
     * Last data passed to setChart. The marker resolves timestamps from it by entry index.
     */
    private var liquidationDto: ContractTradingLiquidationDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is launched once per fragment instance and is tied to the STARTED state. Each
        // emission rebinds the overview and rebuilds the chart from scratch.
        lifecycleScope.launch {
            shareViewModel?.liquidationData
                ?.flowWithLifecycleDistinct(this@KLineContractLiquidationFragment, Lifecycle.State.STARTED)
                ?.collect { bindOverview(it); setChart(it) }
        }

        // The key matches the one passed to showDialog in showTimeFilterSheet. A result with no
        // item or no valueString is ignored. Otherwise the string is mapped back to a TimeFilter.
        childFragmentManager.setFragmentResultListener(TIME_FILTER_RESULT_KEY, this) { _, result ->
            val item = result.getParcelable<ActionSheetBottomDialog.ActionSheetItem>("result_key_click_item")
            item?.valueString?.let { selected ->
                setTimeFilter(TimeFilter.fromValue(selected))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.microsoft.clarity.pi.TradingDataChartStyle.a(binding.chart, 5, 5)

        // Short-side bars are stored as negative values, so the left axis labels use the absolute
        // value. For example, -1500 is shown as "$" followed by the formatted 1500.
        binding.chart.axisLeft.a0 { value, _ ->
            "$${formatAmount(kotlin.math.abs(value).toString())}"
        }
        // The price line is attached to the right axis, so these labels format prices rather than
        // amounts.
        binding.chart.axisRight.a0 { value, _ ->
            "$${formatPrice(value.toString())}"
        }

        val markerView = ContractTradingDataMarkView(context).apply {
            // Entries are built with their list index as x, so x identifies the bucket. The
            // timestamp in times is in seconds and is multiplied by 1000 for milliseconds; a
            // missing time becomes 0. The returned map is the label map stored on the entry by
            // buildMarkerLabels.
            dataResolver = { views, entry, _ ->
                val idx = entry?.x?.toInt() ?: -1
                if (idx != -1) {
                    val ts = liquidationDto?.details?.times?.getOrNull(idx)?.toLong() ?: 0L
                    views.timeText.text = DateTimeHelper.q((ts * 1000).toString())
                }
                @Suppress("UNCHECKED_CAST")
                entry?.data as Map<CharSequence, CharSequence>
            }
            setChartView(this@KLineContractLiquidationFragment.binding.chart)
        }
        binding.chart.marker = markerView

        // The current value is read directly because collection waits for STARTED. The overview is
        // bound here and again on later emissions.
        val dto = shareViewModel?.liquidationData?.value
        // setChart overwrites this again with a non-null DTO.
        liquidationDto = dto
        if (dto != null) {
            bindOverview(dto)
            setChart(liquidationDto)
        }
    }

    private fun bindOverview(dto: ContractTradingLiquidationDTO?) {
        // Without an overview no views are touched, so the labels and the time filter stay unbound
        // until a DTO carrying one arrives.
        val overview = dto?.overview ?: return
        val symbol = com.microsoft.clarity.dj.MarketDataCenter.e().E(shareViewModel!!.interval)
        binding.dataUpdateDate.text = DateTimeHelper.dateYYMMDDHHMMSS(overview.timestamp!!.toLong(), null).let {
            com.microsoft.clarity.t8.LocalizedTexts.Hd(it)
        }
        binding.liquidationOverview.text = com.microsoft.clarity.t8.LocalizedTexts.gd(symbol)

        // Each window is bound only when present. A missing window keeps whatever the card showed
        // before.
        if (overview.liquidation1h != null) {
            bindLiquidationItem(binding.liquidation1h, "1", overview.liquidation1h!!)
        }
        if (overview.liquidation4h != null) {
            bindLiquidationItem(binding.liquidation4h, "4", overview.liquidation4h!!)
        }
        if (overview.liquidation12h != null) {
            bindLiquidationItem(binding.liquidation12h, "12", overview.liquidation12h!!)
        }
        if (overview.liquidation24h != null) {
            bindLiquidationItem(binding.liquidation24h, "24", overview.liquidation24h!!)
        }

        binding.liquidationHistoryChartLabel.text = com.microsoft.clarity.t8.LocalizedTexts.ad(symbol)
        binding.tips.text = com.microsoft.clarity.t8.LocalizedTexts.Gd()
        binding.chartDemoLongSide.text = com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_longTitle
        binding.chartDemoShortSide.text = com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_shortTitle
        binding.chartDemoPrice.text = com.microsoft.clarity.t8.LocalizedTexts.Fd(symbol)

        // The filter label and click listener are reapplied on every bind. Reassigning the
        // listener just replaces the previous one.
        binding.timeFilter.text = timeFilter.title()
        binding.timeFilter.isSelected = true
        binding.timeFilter.setOnClickListener { showTimeFilterSheet(it) }
    }

    private fun bindLiquidationItem(
        view: LiquidationOverviewView,
        hours: String,
        item: ContractTradingLiquidationOverviewItem,
    ) {
        // Each amount is formatted to two decimals through formatAmount and prefixed with "$".
        view.setAmounts(
            timeRange = com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_hour(hours),
            liquidationAmount = "$${item.liquidateAmount?.let { formatAmount(it) }}",
            longSideAmountLabel = com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_longTitle,
            longSideAmount = "$${item.longSide?.let { formatAmount(it) }}",
            shortSideAmountLabel = com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_shortTitle,
            shortSideAmount = "$${item.shortSide?.let { formatAmount(it) }}",
        )
    }

    private fun setChart(dto: ContractTradingLiquidationDTO?) {
        // A null DTO is replaced by an empty one, so the chart is rebuilt with zero entries and
        // liquidationDto is never left null after this call.
        val safeDto = dto ?: ContractTradingLiquidationDTO(null, null)
        liquidationDto = safeDto

        val dataSymbol = com.microsoft.clarity.dj.MarketDataCenter.e().g(shareViewModel!!.interval)

        // mapOf keeps insertion order, so the marker lists price, then long amount, then short
        // amount.
        fun buildMarkerLabels(price: String, longAmount: String, shortAmount: String): Map<CharSequence, CharSequence> {
            return mapOf(
                com.microsoft.clarity.t8.LocalizedTexts.ed(dataSymbol, "") to "$${formatPrice(price)}",
                com.microsoft.clarity.t8.LocalizedTexts.dd("") to "$${formatAmount(longAmount)}",
                com.microsoft.clarity.t8.LocalizedTexts.fd("") to "$${formatAmount(shortAmount)}",
            )
        }

        fun buildPriceEntries(): List<Entry> {
            // One line entry per price, with x set to the index. Missing side values default to
            // "0". A non-numeric price string makes toFloat throw NumberFormatException.
            val prices = safeDto.details?.prices ?: return emptyList()
            return prices.mapIndexed { index, priceStr ->
                val shortStr = safeDto.details?.shortSide?.getOrNull(index) ?: "0"
                val longStr = safeDto.details?.longSide?.getOrNull(index) ?: "0"
                Entry(index.toFloat(), priceStr.toFloat(), buildMarkerLabels(priceStr, longStr, shortStr))
            }
        }

        fun buildBarEntries(): List<BarEntry> {
            // The bar count follows the times list, not prices. A missing price shows "--" in the
            // marker.
            val count = safeDto.details?.times?.size ?: 0
            val entries = ArrayList<BarEntry>(count)
            for (index in 0 until count) {
                val shortStr = safeDto.details?.shortSide?.getOrNull(index) ?: "0"
                val longStr = safeDto.details?.longSide?.getOrNull(index) ?: "0"
                val priceStr = safeDto.details?.prices?.getOrNull(index) ?: "--"
                // The stack holds the negated short value first, then the long value. For example,
                // short "300" and long "500" give [-300, 500], placing short below zero and long
                // above it.
                entries.add(BarEntry(index.toFloat(), floatArrayOf(-shortStr.toFloat(), longStr.toFloat()), buildMarkerLabels(priceStr, longStr, shortStr)))
            }
            val maxValue = safeDto.details?.longSide?.maxOfOrNull { it.toFloat() } ?: 0f
            val maxShort = safeDto.details?.shortSide?.maxOfOrNull { it.toFloat() } ?: 0f
            // Uses the larger of the two maxima. For example, a long max of 800 and a short max of
            // 1200 give bounds of 1200 and -1200. Empty or missing lists yield 0.
            val axisMaximum = maxValue.coerceAtLeast(maxShort)
            // 多空柱以 0 为中心，左轴上下对称
            binding.chart.axisLeft.N(axisMaximum)
            binding.chart.axisLeft.O(-axisMaximum)
            return entries
        }

        val priceEntries = buildPriceEntries()
        val barEntries = buildBarEntries()

        // The formatter receives the raw times, so axis labels are derived from the same index
        // that the entries use as x.
        timeAxisFormatter.c(safeDto.details?.times ?: emptyList())
        binding.chart.xAxis.a0(timeAxisFormatter)
        // Bounds of -0.5 and size - 0.5 keep the first and last bars half a slot inside the axis.
        // With 10 prices, the range is -0.5 to 9.5. At most four labels are requested.
        binding.chart.xAxis.O(-0.5f)
        binding.chart.xAxis.N(priceEntries.size - 0.5f)
        binding.chart.xAxis.X(priceEntries.size.coerceAtMost(4), true)

        val combinedData = com.github.mikephil.charting.data.CombinedData()

        // The line set is bound to the right axis to match the price label formatter above.
        val lineDataSet = com.microsoft.clarity.pi.TradingDataLineDataSet(requireContext(), priceEntries, "PriceLabel").apply {
            R0(com.jess.arms.utils.ArmsUtils.q(requireContext(), com.evnoto.R.attr.primary))
            Q0(YAxis.AxisDependency.RIGHT)
        }
        combinedData.J(com.github.mikephil.charting.data.LineData(lineDataSet))

        val barDataSet = com.github.mikephil.charting.data.BarDataSet(barEntries, "LongShortRatioLabel").apply {
            T0(false)
            L(false)
            a(false)
            // The colour order matches the stack order: downColor for the short segment, upColor
            // for the long segment.
            S0(
                listOf(
                    com.jess.arms.utils.ArmsUtils.q(requireContext(), com.evnoto.R.attr.downColor),
                    com.jess.arms.utils.ArmsUtils.q(requireContext(), com.evnoto.R.attr.upColor),
                )
            )
            // Stack labels follow the same short-then-long order as the values and colours.
            h1(
                arrayOf(
                    com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_shortTitle,
                    com.microsoft.clarity.t8.LocalizedTexts.contract_kline_liquidation_longTitle,
                )
            )
        }
        val barData = com.github.mikephil.charting.data.BarData(barDataSet)
        barData.B(0.8f)
        combinedData.I(barData)

        binding.chart.data = combinedData
        // The chart is redrawn immediately with the newly assigned data.
        binding.chart.invalidate()
    }

    private fun formatPrice(value: String?): String {
        // Decimal places come from the scaffold parent's contract symbol. The default is 8 when
        // there is no such parent or no symbol.
        val scale = KLineProfileScaffoldFragment.findParentFragment(this)?.contractSymbolEntity?.priceScale ?: 8
        return LocalizedNumberFormatter.getFormattedDecimal(TradeNumberHelper.f(value, scale))
    }

    private fun formatAmount(value: String?): String {
        // A null value gives an empty string. Otherwise the value is passed with a scale of 2 and
        // false.
        return if (value == null) "" else com.microsoft.clarity.bn.e.s(value, 2, false)
    }

    private fun showTimeFilterSheet(anchor: View?) {
        // Options cover every TimeFilter entry in declaration order, with the current filter
        // preselected by its index.
        val info = ActionSheetBottomDialog.ActionSheetInfo(
            TimeFilter.entries.map { item ->
                ActionSheetBottomDialog.ActionSheetItem(item.title(), valueString = item.value)
            },
            com.microsoft.clarity.t8.LocalizedTexts.common_cancel,
            TimeFilter.entries.indexOf(timeFilter),
        )
        ActionSheetBottomDialog.showDialog(childFragmentManager, info, TIME_FILTER_RESULT_KEY)
    }

    /**
     * Starts at HOUR1 and only changes through the sheet. As a plain field, it is not restored if
     * the fragment is recreated.
     */
    private var timeFilter = TimeFilter.HOUR1
    private val timeAxisFormatter = com.microsoft.clarity.ci.TradingDataTimeAxisFormatter()

    /**
     * The field, axis formatter and label are updated first. The chart itself is redrawn only when
     * the reload emits new data. With no interval, no reload is requested.
     */
    private fun setTimeFilter(filter: TimeFilter) {
        timeFilter = filter
        timeAxisFormatter.b(filter)
        binding.timeFilter.text = filter.title()
        shareViewModel?.interval?.let {
            shareViewModel?.loadLiquidationData(it, filter.value)
        }
    }

    companion object {
        /**
         * Shared by showDialog and the child fragment result listener, so the two must stay equal.
         */
        private const val TIME_FILTER_RESULT_KEY = "liquidationTimeFilterResult"
    }
}
