/*
 * Shows a contract's open interest as an overview panel (the USD holding with an approximate coin
 * amount and the 1h, 4h, 12h and 24h change rates) and a two-line chart of holdings against prices
 * over time. Data comes from the holdingChart state of a view model shared with the parent
 * fragment. It is collected while STARTED in onCreate and also read once in onViewCreated, and
 * both paths end in bindOverview and updateChart. A time filter picked in an action sheet returns
 * through a fragment result and goes to setTimeFilter, which asks the view model to reload. The
 * reload's emission then redraws the chart.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.evnoto.client.databinding.FragmentKlineContractOpenInterestBinding
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingDetails
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingHoldingChartDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingOverview
import com.evnoto.client.mvvm.biz.kline.view.CommonRadiusBorderTileView
import com.evnoto.client.mvvm.biz.kline.view.ContractTradingDataMarkView
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetInfo
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetItem
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.TradeNumberHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import com.github.mikephil.charting.data.LineData as k
import kotlinx.coroutines.launch

class KLineContractOpenInterestFragment :
	BaseBindingFragment<BaseMvvmViewModel, FragmentKlineContractOpenInterestBinding>() {

	/**
	 * Last chart received; the axis label formatters and formatPrice callers look up the original
	 * strings in it.
	 */
	private var holdingChart: ContractTradingHoldingChartDTO? = null

	// Shared with the sibling fragments through the parent's parent fragment
	private val shareViewModel: KLineTradingDataViewModel? by lazy(LazyThreadSafetyMode.NONE) {
		// Null when there is no parent fragment; otherwise the owner is the direct parent, so
		// every child of that parent shares one instance. First read in onCreate.
		parentFragment?.let {
			viewModels<KLineTradingDataViewModel>(
				ownerProducer = { requireParentFragment() }
			).value
		}
	}

	/**
	 * Filter shown and requested until the user picks another.
	 */
	private var timeFilter: TimeFilter = TimeFilter.HOUR1

	/**
	 * Stores the filter and relabels at once, but reloads only when the shared model has an
	 * interval; the chart changes later, when the collector in onCreate receives the new
	 * holdingChart.
	 */
	private fun setTimeFilter(timeFilter: TimeFilter) {
		this.timeFilter = timeFilter
		timeAxisFormatter.b(timeFilter)
		binding.timeFilter.text = timeFilter.title()
		shareViewModel?.interval?.let { interval ->
			shareViewModel!!.loadHoldingChart(interval, timeFilter.value)
		}
	}

	/**
	 * Receives the filter in setTimeFilter and the times list in updateChart.
	 */
	private val timeAxisFormatter = com.microsoft.clarity.ci.TradingDataTimeAxisFormatter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleScope.launch {
			// A null emission is skipped, so the chart keeps its last data; a non-null one must
			// carry details, while a missing overview only skips bindOverview.
			shareViewModel?.holdingChart?.flowWithLifecycleDistinct(
				this@KLineContractOpenInterestFragment, Lifecycle.State.STARTED
			)?.collect { holdingChart ->
				if (holdingChart == null) return@collect
				this@KLineContractOpenInterestFragment.holdingChart = holdingChart
				holdingChart.overview?.let { bindOverview(it) }
				updateChart(holdingChart.details!!)
			}
		}
		// Registered with this fragment as lifecycle owner under the same key passed to
		// showDialog; valueString holds a TimeFilter.value and is mapped back with fromValue, and
		// items without one are ignored.
		childFragmentManager.setFragmentResultListener(
			TIME_FILTER_REQ_KEY,
			this
		) { _, result ->
			result.getParcelable<ActionSheetItem>(
				"result_key_click_item"
			)?.apply {
				if (valueString != null) {
					setTimeFilter(
						TimeFilter.fromValue(valueString!!)
					)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.timeFilter.isSelected = true
		val lineChart = binding.chart
		com.microsoft.clarity.pi.TradingDataChartStyle.a(lineChart, 5, 5)
		// If a holding string parses to exactly the axis value f, the last such string is shown
		// instead of f's float text; for example, holdings ["1.5","2"] and f = 2.0 give "2", while
		// f = 3.0 gives "3.0".
		lineChart.axisLeft.a0 { f, _ ->
			com.microsoft.clarity.bn.e.s(
				holdingChart?.details?.holdings?.findLast { it.toFloat() == f } ?: f.toString(),
				2,
				false
			)
		}
		// Same lookup over prices, then scaled by formatPrice and prefixed with "$".
		lineChart.axisRight.a0 { f, _ ->
			"$" + formatPrice(holdingChart?.details?.prices?.findLast { it.toFloat() == f } ?: f.toString())
		}
		val tradingDataMarkView = ContractTradingDataMarkView(lineChart.context)
		// Returns null for no entry; otherwise the entry's data is the ContractTradingDetails that
		// updateChart attached to it.
		tradingDataMarkView.dataResolver = { view, e, _ ->
			if (e == null) null
			else {
				val dataSetDto = e.data as ContractTradingDetails
				// Times are in seconds; the formatter expects milliseconds
				val time =
					(dataSetDto.times ?: emptyList()).let {
						// e.x is used directly as a position in times, which holds because
						// updateChart sets x to the times index.
						if (it.isEmpty()) "" else DateTimeHelper.q(
							(it[e.x
								.toInt()].toLong() * 1000).toString()
						)
					}
				// Price or holding falls back to "" when its series is shorter than the index.
				val index = findEntryIndex(e, dataSetDto)
				if (index != null) {
					view.timeText.text = time
					val price = dataSetDto.prices?.getOrNull(index) ?: ""
					val holding = dataSetDto.holdings?.getOrNull(index) ?: ""
					// Maps each row label to its value: the price row is labelled from the
					// interval's entry in the market data center, and the holding row shows "$"
					// before the holding, formatted to 2 places.
					mapOf(
						com.microsoft.clarity.t8.LocalizedTexts.ed(
							com.microsoft.clarity.dj.MarketDataCenter.e().g(shareViewModel!!.interval),
							""
						) to "$" + formatPrice(price),
						com.microsoft.clarity.t8.LocalizedTexts.Cd() + ": " to "$" + com.microsoft.clarity.bn.e.s(holding, 2, false)
					)
				} else null
			}
		}
		tradingDataMarkView.setChartView(lineChart)
		lineChart.marker = tradingDataMarkView
		lineChart.invalidate()
		// Lists every TimeFilter and preselects the current one by its position in entries.
		binding.timeFilter.setOnClickListener { _ ->
			ActionSheetBottomDialog.showDialog(
				childFragmentManager,
				ActionSheetInfo(
					TimeFilter.entries.map {
						ActionSheetItem(
							it.title(),
							valueString = it.value
						)
					},
					com.microsoft.clarity.t8.LocalizedTexts.D4(),
					TimeFilter.entries.indexOf(timeFilter)
				),
				TIME_FILTER_REQ_KEY
			)
		}
		// Draws from the current value without waiting for a new emission; on this path both
		// overview and details must be non-null.
		holdingChart = shareViewModel?.holdingChart?.value
		holdingChart?.apply {
			// The overview is bound here on view creation and again on later flow emissions.
			bindOverview(overview!!)
			updateChart(holdingChart!!.details!!)
		}
	}

	/**
	 * The price scale comes from the enclosing scaffold fragment's contract symbol, with 8 used
	 * when none is found.
	 */
	private fun formatPrice(price: String): String {
		val contractSymbolEntity =
			KLineProfileScaffoldFragment.findParentFragment(this@KLineContractOpenInterestFragment)?.contractSymbolEntity
		return LocalizedNumberFormatter.c(TradeNumberHelper.f(price, contractSymbolEntity?.priceScale ?: 8))
	}

	companion object {
		private const val TIME_FILTER_REQ_KEY = "timeFilterResult"
	}

	private fun findEntryIndex(
		e: Entry,
		dataSetDto: ContractTradingDetails,
	): Int? {
		// Resolves the data point from the entry's x, which updateChart sets to the position in
		// times, so both series resolve to the touched index; returns null when neither series
		// has that index, and the marker then shows nothing.
		val index = e.x.toInt()
		// For example, with 3 holdings and 5 prices, x = 4 resolves to 4 through prices, and x = 5
		// gives null.
		return index.takeIf {
			it in (dataSetDto.holdings ?: emptyList()).indices ||
				it in (dataSetDto.prices ?: emptyList()).indices
		}
	}

	/**
	 * Builds one entry per times index for each series that has that index, so with 5 times, 5
	 * prices and 3 holdings there are 5 price entries and 3 holding entries. Each entry carries
	 * the whole details object for the marker.
	 */
	private fun updateChart(details: ContractTradingDetails) {
		val holdingsEntries = mutableListOf<Entry>()
		val pricesEntries = mutableListOf<Entry>()
		details.times?.forEachIndexed { index, _ ->
			val prices = details.prices ?: emptyList()
			val holdings = details.holdings ?: emptyList()
			if (index in prices.indices) pricesEntries.add(
				Entry(
					index.toFloat(),
					prices[index].toFloat(),
					details
				)
			)
			if (index in holdings.indices) holdingsEntries.add(
				Entry(
					index.toFloat(),
					holdings[index].toFloat(),
					details
				)
			)
		}
		val data = binding.chart.data
		// The reuse branch relies on the set order fixed when the chart is first built: index 0
		// holds the holdings and index 1 the prices.
		if (data != null && data.f() > 0) {
			(data.e(0) as LineDataSet).a1(holdingsEntries)
			(data.e(1) as LineDataSet).a1(pricesEntries)
			binding.chart.apply {
				axisLeft.O(0f)
				timeAxisFormatter.c(details.times ?: emptyList())
				// The label count is capped at 4: 10 times give 4, 3 times give 3, and null times
				// give 0.
				xAxis.X(details.times?.size?.coerceAtMost(4) ?: 0, true)
				data.t()
				z()
			}
		} else {
			// Holdings go on the left axis as a filled green line; prices go on the right axis
			// unfilled, in the theme's primary color.
			val set1 = createLineDataSet(
				holdingsEntries,
				"HoldingChartLineDataSet",
				YAxis.AxisDependency.LEFT,
				ContextCompat.getColor(
					requireContext(),
					com.evnoto.R.color.green_6_seed_dark
				),
				true
			)
			val set2 = createLineDataSet(
				pricesEntries,
				"PriceChartLineDataSet",
				YAxis.AxisDependency.RIGHT,
				j.q(
					context,
					com.evnoto.R.attr.primary
				),
				false
			)
			// The time formatter resolves x indices against this list, so it is set whenever new
			// data arrives.
			timeAxisFormatter.c(details.times ?: emptyList())
			// The formatter is attached only when the chart is first built; later updates keep it
			// and only replace its times.
			binding.chart.xAxis.a0(timeAxisFormatter)
			val labelC = details.times?.size?.coerceAtMost(4) ?: 0
			binding.chart.xAxis.X(labelC, true)
			binding.chart.axisLeft.O(0f)
			val data = k(set1, set2)
			binding.chart.setData(data)
		}
		binding.chart.invalidate()
	}

	/**
	 * The parameter named holdingsEntries receives the entries of either series.
	 */
	private fun createLineDataSet(
		holdingsEntries: List<Entry>,
		label: String,
		axisDependency: YAxis.AxisDependency,
		color: Int,
		fill: Boolean,
	): LineDataSet {
		return com.microsoft.clarity.pi.TradingDataLineDataSet(
			requireContext(),
			holdingsEntries,
			label
		).apply {
			this.Q0(axisDependency)
			this.R0(color)
			// Only the filled set gets the gradient drawable; the other set keeps its fill off.
			if (fill) {
				h1(true)
				r1 { _, _ ->
					binding.chart.axisLeft.r()
				}
				val gradientBackground = ContextCompat.getDrawable(
					requireContext(),
					com.evnoto.R.drawable.bg_gradient_kline_holding_chart
				)
				k1(gradientBackground)
			} else {
				i1(Color.TRANSPARENT)
				h1(false)
			}
		}
	}

	/**
	 * The ticker comes from the shared interval, and the overview's timestamp, percentages and
	 * shared model must all be non-null here.
	 */
	private fun bindOverview(overview: ContractTradingOverview) {
		val assetTicker = com.microsoft.clarity.dj.MarketDataCenter.e()
			.E(shareViewModel!!.interval)
		// The timestamp is passed as received, unlike the marker's times, which are multiplied by
		// 1000.
		val updateTime = DateTimeHelper.j(overview.timestamp!!.toLong(), null)

		binding.dataUpdateDate.text = com.microsoft.clarity.t8.LocalizedTexts.Hd(updateTime)

		binding.openInterestOverview.text = com.microsoft.clarity.t8.LocalizedTexts.Bd(assetTicker)

		val holdingUSDStr = com.microsoft.clarity.bn.e.t(overview.holdingUSD, 2)
		val holdingCoinStr = com.microsoft.clarity.bn.e.t(overview.holdingCoin, 2)
		// The USD amount keeps the default color, and the appended "≈ coin ticker" part is colored
		// secondary; 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
		val holdingUSDBuilder = SpannableStringBuilder().append(SpannableString("$" + holdingUSDStr))

		val holdingCoinBuilder = SpannableString("\u2248 " + holdingCoinStr + " " + assetTicker)
		holdingCoinBuilder.setSpan(
			ForegroundColorSpan(j.q(context, com.evnoto.R.attr.textSecondaryColor)),
			0,
			holdingCoinBuilder.length,
			33
		)

		binding.openInterest.setLabelAndValue(
			com.microsoft.clarity.t8.LocalizedTexts.Ad(),
			holdingUSDBuilder.append(holdingCoinBuilder)
		)

		// Each tile's label is built from its hour count.
		overview.changePercent1h!!.bindChangeRate(binding.openInterest1h, "1")
		overview.changePercent4h!!.bindChangeRate(binding.openInterest4h, "4")
		overview.changePercent12h!!.bindChangeRate(binding.openInterest12h, "12")
		overview.changePercent24h!!.bindChangeRate(binding.openInterest24h, "24")

		binding.historyContractHoldingCount.text =
			com.microsoft.clarity.t8.LocalizedTexts.zd(assetTicker)

		// Keeps the filter label in step when the overview is rebound.
		binding.timeFilter.text = timeFilter.title()

		binding.chartDemoPrice.text = com.microsoft.clarity.t8.LocalizedTexts.Fd(assetTicker)
		binding.chartDemoHoldingCount.text = com.microsoft.clarity.t8.LocalizedTexts.Cd()

		binding.tips.text = com.microsoft.clarity.t8.LocalizedTexts.Gd()
	}

	/**
	 * Colors the whole text by its sign: "-2.5" becomes "-2.5 %" in the down color, while "0" or
	 * "1.2" use the up color.
	 */
	private fun String.bindChangeRate(view: CommonRadiusBorderTileView, valueLabel: String) {
		val changePercent = "${this} %"
		val changeRate = SpannableString(changePercent)
		changeRate.setSpan(
			ForegroundColorSpan(
				j.q(
					context,
					if (this.startsWith("-")) com.evnoto.R.attr.downColor else com.evnoto.R.attr.upColor
				)
			),
			0,
			changeRate.length,
			33
		)

		view.setLabelAndValue(
			com.microsoft.clarity.t8.LocalizedTexts.yd(valueLabel),
			changeRate
		)
	}
}
