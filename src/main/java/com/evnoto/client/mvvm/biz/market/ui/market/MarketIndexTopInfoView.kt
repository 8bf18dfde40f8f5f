/*
 * Shows a market overview header with five parts: total market value and BTC dominance, each with
 * a 24-hour change and a small trend chart, the 24-hour liquidation amounts split into long and
 * short, and a fear-and-greed dashboard. The constructor sets the localized labels, styles both
 * charts and wires the coin selector click. After that, callers push data through bindMarketInfo
 * and bindLiquidation. bindMarketInfo turns each 24-hour series into chart entries and passes
 * them, with an up or down flag taken from the change value, to updateTrendChart. updateTrendChart
 * either refreshes the existing data set or builds a new one on first use.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.evnoto.R
import com.evnoto.client.databinding.ViewMarketIndexTopModuleBinding
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SymbolLiquidationBean
import com.microsoft.clarity.dn.dp
import com.microsoft.clarity.ik.getMarketChangeColor
import com.microsoft.clarity.ik.toMarketAmountText
import com.microsoft.clarity.ik.toMarketRateText
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.o8.ThemeUtils
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal
import java.math.RoundingMode

class MarketIndexTopInfoView : ConstraintLayout {

    companion object {
        /**
         * Fill formatter that puts the bottom of the filled area at y = 0, whatever the data
         * range.
         */
        fun fillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
            return 0f
        }
        /**
         * Fill formatter that puts the bottom of the filled area at the chart's left-axis minimum.
         * The fill then reaches the bottom of the plotted range even when every value is far above
         * zero.
         */
        fun fillLinePositionFromAxis(
            lineChart: LineChart,
            dataSet: ILineDataSet?,
            dataProvider: LineDataProvider?
        ): Float {
            return lineChart.axisLeft.axisMinimum
        }
    }

    /**
     * Receives clicks on the liquidation coin selector text.
     */
    interface OperateCallback {
        fun onOperate()
    }

    private val binding = ViewMarketIndexTopModuleBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Passed to setMaxVisibleValueCount for both charts in styleChart.
     */
    private val maxVisibleCount = 1000


    /**
     * There is no single-argument constructor, so creating this view from code needs an
     * AttributeSet argument, which may be null. Labels are set only here and are not refreshed
     * later.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding.totalMarketValueLabelText.text = LocalizedTexts.getTotalMarketValueLabel()
        binding.btcRatioLabelText.text = LocalizedTexts.getBtcRatioLabel()
        binding.liquidationLabelText.text = LocalizedTexts.getLiquidationLabel()
        binding.liquidation24HLabelText.text = LocalizedTexts.getLiquidation24HLabel()
        binding.liquidationLongLabelText.text = LocalizedTexts.getLiquidationLongLabel()
        binding.liquidationShortLabelText.text = LocalizedTexts.getLiquidationShortLabel()
        binding.marketSentimentLabelText.text = LocalizedTexts.getMarketSentimentLabel()


        styleChart(binding.totalMarketValueTrendChart)
        styleChart(binding.btcRatioTrendChart)
        bindOperateClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun bindMarketInfo(data: MarketCmcInfoBean?) {
        // A null bean leaves all previously bound values on screen.
        data ?: return
        binding.totalMarketValueText.text =
            "$" + data.totalMarket?.totalMarketCap.toMarketAmountText(2)
        binding.totalMarketValueRateText.text =
            data.totalMarket?.marketCapChange24H.toMarketRateText(showSign = true)
        binding.totalMarketValueRateText.setTextColor(
            data.totalMarket?.marketCapChange24H.getMarketChangeColor(
                context,
                useScale = true
            )
        )

        binding.btcRatioValueText.text =
            data.btcDominance?.bitDominance.toMarketRateText(2, showPercent = false)
        binding.btcRatioRateText.text =
            data.btcDominance?.change24H.toMarketRateText(
                showSign = true
            )
        binding.btcRatioRateText.setTextColor(
            data.btcDominance?.change24H.getMarketChangeColor(
                context,
                useScale = true
            )
        )

        // Each point of the 24-hour series becomes an entry whose x is its list position, so x
        // runs 0, 1, 2 and so on.
        val totalValues = arrayListOf<Entry>()
        data.totalMarket?.marketCap24H?.forEachIndexed { index, item ->
            totalValues.add(Entry(index.toFloat(), item.toFloat()))
        }
        // Direction comes from the 24-hour change, cut to four decimals toward zero and compared
        // with zero. For example, -0.00004 becomes 0.0000 and counts as upward, while -0.0002
        // stays negative and counts as downward. A null change gives false, so the chart gets the
        // downward colours.
        updateTrendChart(
            totalValues,
            binding.totalMarketValueTrendChart,
            data.totalMarket?.marketCapChange24H?.setScale(4, RoundingMode.DOWN)
                ?.let { it >= BigDecimal.ZERO } == true)

        val btcValues = arrayListOf<Entry>()
        data.btcDominance?.dominance24H?.forEachIndexed { index, item ->
            btcValues.add(Entry(index.toFloat(), item.toFloat()))
        }
        updateTrendChart(
            btcValues,
            binding.btcRatioTrendChart,
            data.btcDominance?.change24H?.setScale(4, RoundingMode.DOWN)
                ?.let { it >= BigDecimal.ZERO } == true)

        data.fearAndGreed?.let { fg ->
            binding.sentimentDashboardView.setRealTimeValue(fg.value?.intValueExact() ?: 50)
            binding.sentimentDashboardView.setDescText(ContractCache.getSentimentText(fg.classification ?: ""))
            binding.sentimentDashboardView.setDescTextColor(
                ContractCache.getSentimentColor(
                    context,
                    fg.classification ?: ""
                )
            )
        }
    }


    fun bindLiquidation(data: SymbolLiquidationBean?) {
        data ?: return
        // Each amount gets a dollar prefix, and 2 is passed as the decimals argument.
        binding.liquidation24HValueText.text = "$" + data.liquidateAmount.toMarketAmountText(2)
        binding.liquidationLongValueText.text = "$" + data.longSideLiqAmount.toMarketAmountText(2)
        binding.liquidationShortValueText.text = "$" + data.shortSideLiqAmount.toMarketAmountText(2)
    }


    private fun updateTrendChart(
        data: List<Entry>?,
        chart: LineChart,
        valueUpward: Boolean
    ) {
        // An empty or null series hides the chart and clears any highlight, but the code below
        // still runs with that series.
        chart.visibility = if (data.isNullOrEmpty()) GONE else VISIBLE
        if (data.isNullOrEmpty()) {
            chart.highlightValue(null, true)
        }

        // An existing chart gets its values swapped, and its colour and gradient follow the
        // current direction, so a change from up to down recolours the line.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val set = chart.data.getDataSetByIndex(0) as LineDataSet
            set.setValues(data)
            set.setColor(ThemeUtils.getThemeColor(context, if (valueUpward) R.attr.upColor else R.attr.downColor))
            // Fill drawables are applied only from API 18; below that, this branch leaves the fill
            // as it was.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set.setFillDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (valueUpward) R.drawable.bg_asset_trend_chart else R.drawable.bg_asset_trend_chart_down
                    )
                )
            }
            // Both notifications are needed: the LineData recomputes its min and max from the new
            // values, and the chart recomputes its axes before invalidate redraws.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            var set = LineDataSet(data, "AssetValueDataSet")


            // Lines are smoothed horizontally and drawn without point circles or value labels.
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set.setCubicIntensity(0.2f)
            set.setDrawFilled(true)
            set.setDrawCircles(false)

            set.setDrawValues(false)
            set.setLineWidth(1.8f)

            set.setFillFormatter { dataSet, dataProvider ->
                fillLinePosition(
                    dataSet,
                    dataProvider
                )
            }
            val color = if (valueUpward) {
                ThemeUtils.getThemeColor(context, R.attr.upColor)
            } else {
                ThemeUtils.getThemeColor(context, R.attr.downColor)
            }
            set.setColor(color)
            // Fill alpha is on a 0 to 255 scale, so 100 is about 39% opaque.
            set.setFillAlpha(100)
            set.setDrawHorizontalHighlightIndicator(false)
            // The last formatter set is the one used, so the fill ends at this chart's left-axis
            // minimum.
            set.setFillFormatter { dataSet, dataProvider ->
                fillLinePositionFromAxis(
                    chart, dataSet, dataProvider
                )
            }

            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (valueUpward) {
                    set.setFillDrawable(
                        ContextCompat.getDrawable(context, R.drawable.bg_asset_trend_chart)
                    )
                } else {
                    set.setFillDrawable(
                        ContextCompat.getDrawable(context, R.drawable.bg_asset_trend_chart_down)
                    )
                }
            } else {
                // Below API 18, a flat black fill is used in place of the gradient drawables.
                set.setFillColor(Color.BLACK)
            }

            var dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set)

            var lineData = LineData(dataSets)
            // Highlighting is turned off on the data here as well as for tap and drag in
            // styleChart, so the chart is display-only.
            lineData.setHighlightEnabled(false)
            chart.setData(lineData)
        }
        chart.invalidate()
    }

    private fun styleChart(
        chart: LineChart
    ) {
        // All axes, the legend, the description and touch interactions are turned off. The empty
        // no-data text means a chart without data draws nothing.
        chart.description.setEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setNoDataText("")
        chart.xAxis.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.axisLeft.setEnabled(false)
        chart.setMaxVisibleValueCount(maxVisibleCount)
        chart.legend.setEnabled(false)
        chart.setMinOffset(0f)
        // Shifts the chart horizontally by 12 dp converted to pixels.
        chart.offsetLeftAndRight(12.dp.toInt())
        chart.invalidate()
    }

    fun setCoinGlassText(coinGlass:String) {
        binding?.liquidationCoinSelectText?.text = coinGlass
    }

    fun bindOperateClick() {
        // The callback is read at click time, so a callback set after construction still receives
        // clicks; with none set, the click does nothing.
        binding?.liquidationCoinSelectText?.setOnClickListener {
            operateCallback?.onOperate()
        }
    }

    private var operateCallback: OperateCallback? = null
    /**
     * Replaces any previous callback, since only one is held.
     */
    fun setCallback(operateCallback: OperateCallback){
        this.operateCallback = operateCallback
    }
}
