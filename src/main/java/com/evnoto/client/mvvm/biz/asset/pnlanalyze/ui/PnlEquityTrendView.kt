/*
 * Vertical layout holding a line chart of equity trend entries above a row with start and end time
 * labels. init builds the views and calls initChart once. bindData then refreshes the labels, the
 * marker and the data on each call. adapterType, set through setAdapterType, picks the marker
 * type. setBgColor, setChartHeight and setShareMode restyle the view afterwards, and each redraws
 * only when asked.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.markerview.FuturePnlMarkView
import com.evnoto.client.mvp.ui.widget.markerview.TotalPnlMarkView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.uicomponents.text.FontTextView
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.o3.ThemeAttrResolver
import com.jess.arms.utils.ArmsUtils as j
import com.github.mikephil.charting.data.LineData as k
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider as g
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet as e

class PnlEquityTrendView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr) {

    companion object {

        /**
         * Has the same (data set, provider) shape as resolveAxisMinimum, but ignores both
         * arguments and always returns 0f.
         */
        private val zeroValueFormatter: (e, g) -> Float = { _, _ ->
            0f
        }
    }

    // fills the area down to the left axis minimum
    private val resolveAxisMinimum: (e, g) -> Float = { _, _ ->
        lineChart.axisLeft.r()
    }

    /**
     * Assigned in init before initChart runs, so any later draw that calls resolveAxisMinimum
     * finds it set.
     */
    lateinit var lineChart: LineChart
    lateinit var startTimeTv: FontTextView
    lateinit var endTimeTv: FontTextView
    lateinit var timeLayout: LinearLayout

    /**
     * 0 selects TotalPnlMarkView in bindData, and any other value selects FuturePnlMarkView.
     */
    private var adapterType = 0

    /**
     * These theme colors are declared above init, so they are set before initChart reads them. If
     * moved below init, initChart would receive 0 for each color.
     */
    private var backgroundColor = j.q(context, R.attr.bgLevelSecondary)

    var textColor = j.q(context, R.attr.textTertiaryColor)

    var gridColor = j.q(context, R.attr.dividerPrimary)

    var axisLineColor = j.q(context, R.attr.dividerPrimary)

    /**
     * Forces this view to LTR. Stacks a fixed dp_160-high chart over a horizontal time row.
     */
    init {
        orientation = VERTICAL
        lineChart = TouchLineChart(context)
        layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
        addView(lineChart, MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.dp_160).toInt()).also {
            it.layoutDirection = LinearLayout.LAYOUT_DIRECTION_RTL
        })

        val lineLayout = LinearLayout(context)
        lineLayout.orientation = HORIZONTAL
        startTimeTv = FontTextView(context)
        startTimeTv.setTextAppearance(R.style.Text_OverLine_TertiaryColor)
        // Zero width with weight 1 pushes endTimeTv to the far end of the row.
        lineLayout.addView(startTimeTv, LayoutParams(0, LayoutParams.WRAP_CONTENT).also {
            it.marginStart = lineLayout.resources.getDimension(R.dimen.dp_24).toInt()
            it.weight = 1f
        })
        endTimeTv = FontTextView(context)
        endTimeTv.setTextAppearance(R.style.Text_OverLine_TertiaryColor)
        lineLayout.addView(endTimeTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(lineLayout)
        timeLayout = lineLayout

        initChart()
    }

    /**
     * Each call first runs lineChart.s(null, true). It then rewrites the time labels, installs a
     * fresh marker carrying currencyScale and currency as tags, updates or creates the data set,
     * and invalidates.
     */
    fun bindData(analysisItemData: NewPnlAnalysisItemData) {
        lineChart.s(null, true)
        val startTimestamp = analysisItemData.startTimestamp
        val endTimestamp = analysisItemData.endTimestamp
        // A negative start timestamp blanks both labels, even when endTimestamp is valid.
        // Otherwise both are formatted with the UTC zone.
        if (startTimestamp < 0) {
            startTimeTv.text = ""
            endTimeTv.text = ""
        } else {
            startTimeTv.text = DateTimeHelper.h(startTimestamp, "UTC")
            endTimeTv.text = DateTimeHelper.h(endTimestamp, "UTC")
        }
        if (adapterType == 0) {
            val totalPnlMarkView = TotalPnlMarkView(context)
            totalPnlMarkView.chartView = lineChart
            lineChart.marker = totalPnlMarkView
            totalPnlMarkView.setTag(R.id.tag_fnl_marker_view_scale, analysisItemData.currencyScale)
            totalPnlMarkView.setTag(R.id.tag_fnl_marker_view_currency, analysisItemData.currency)

        } else {
            val futurePnlMarkView = FuturePnlMarkView(context)
            futurePnlMarkView.setUseUtc8(false)
            futurePnlMarkView.setUpDownEnable(false)
            futurePnlMarkView.chartView = lineChart
            lineChart.marker = futurePnlMarkView
            futurePnlMarkView.setTag(R.id.tag_fnl_marker_view_scale, analysisItemData.currencyScale)
            futurePnlMarkView.setTag(R.id.tag_fnl_marker_view_currency, analysisItemData.currency)
        }
        // When data already exists and its f() is positive, the first set is updated in place
        // through b1. Because of this, the styling in the else branch applies only on the first
        // bind or after the data is cleared.
        if (lineChart.data != null && lineChart.data.f() > 0) {
            val set = lineChart.data.e(0) as LineDataSet
            set.b1(analysisItemData.equityTrendData)
            lineChart.data.t()
            lineChart.z()
        } else {
            val set = LineDataSet(analysisItemData.equityTrendData, "AssetValueDataSet")
            set.u1(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set.o1(0.2f)
            set.h1(true)
            set.q1(false)
            set.T0(false)
            set.l1(1.8f)
            set.r1(zeroValueFormatter)
            set.d1(Color.rgb(244, 117, 117))
            set.R0(j.q(context, R.attr.brand))
            set.i1(100)
            set.f1(false)
            set.g1(1.8f)
            set.d1(j.q(context, R.attr.lowButtonColor))
            set.s1(ThemeAttrResolver.a(context, R.attr.iconSecondaryColor))
            set.t1(10f)
            set.r1(resolveAxisMinimum)
            set.h1(false)
            // k is the aliased LineData, wrapping the single new set.
            val data = k(set)
            data.u(false)
            lineChart.data = data
        }

        lineChart.invalidate()
    }

    /**
     * Allows horizontal drag only, with no scaling and no grid background. The empty noDataText
     * makes a chart without data draw blank. Colors come from the properties as they stand at
     * construction.
     */
    fun initChart() {
        lineChart.description.g(false)
        lineChart.isDrawGridBackground = false
        lineChart.isScaleEnabled = false
        lineChart.isDragXEnabled = true
        lineChart.isDragYEnabled = false
        lineChart.noDataText = ""
        lineChart.minOffset = 0f
        lineChart.extraBottomOffset = 10f
        lineChart.extraTopOffset = 5f

        val xAxis = lineChart.xAxis
        setupXAxis(
            xAxis,
            textColor,
            gridColor,
            axisLineColor,
            1f,
            1f
        )

        val axisRight = lineChart.axisRight
        axisRight.g(false)

        val axisLeft = lineChart.axisLeft
        // Passes Color.TRANSPARENT where the x axis receives gridColor.
        setupYAxis(axisLeft, textColor, Color.TRANSPARENT, axisLineColor, 1f, 1f)

        lineChart.g(1000)

        lineChart.legend.g(false)

        lineChart.invalidate()
    }

    /**
     * Sets the axis at the bottom of the chart. The parameters map as L to gridColor, M to grid
     * width, U to axis line color and V to axis width, which is the same pairing as setupYAxis.
     */
    fun setupXAxis(
        xAxis: XAxis,
        textColor: Int,
        gridColor: Int,
        axisLineColor: Int,
        xGridWidth: Float,
        xAxisWidth: Float
    ) {
        xAxis.f0(XAxis.XAxisPosition.BOTTOM)
        xAxis.S(false)
        xAxis.R(false)
        xAxis.h(textColor)
        xAxis.L(gridColor)
        xAxis.M(xGridWidth)
        xAxis.U(axisLineColor)
        xAxis.V(xAxisWidth)
    }

    fun setupYAxis(
        axis: YAxis,
        textColor: Int,
        gridColor: Int,
        axisLineColor: Int,
        yGridWidth: Float,
        yAxisWidth: Float
    ) {
        axis.h(textColor)
        axis.L(gridColor)
        axis.U(axisLineColor)
        axis.M(yGridWidth)
        axis.V(yAxisWidth)
        axis.l(10f, 10f, 0f)
    }

    /**
     * Recolors only the chart, not this layout or the time row.
     */
    fun setBgColor(color: Int, needInvalid: Boolean = false) {
        backgroundColor = color
        lineChart.setBackgroundColor(backgroundColor)
        if (needInvalid) {
            lineChart.invalidate()
        }
    }

    /**
     * Subtracts dp_20 from the requested height. For example, 200px with dp_20 equal to 40px gives
     * a 160px chart.
     */
    fun setChartHeight(height: Int, needInvalid: Boolean) {
        lineChart.updateLayoutParams {
            this.height = height - resources.getDimension(R.dimen.dp_20).toInt()
        }
        if (needInvalid) {
            lineChart.invalidate()
        }
    }

    /**
     * Disables chart touch and applies fixed colors to the axes and time labels. The local
     * gridColor and textColor shadow the properties, which stay unchanged.
     */
    fun setShareMode(needInvalid: Boolean) {
        setBgColor(Color.TRANSPARENT)
        // White with alpha 0x29, about 16% opacity.
        val gridColor = Color.parseColor("#29FFFFFF")
        val textColor = ContextCompat.getColor(context, R.color.gray_10)
        lineChart.isTouchEnabled = false
        val xAxis = lineChart.xAxis
        xAxis.L(gridColor)
        xAxis.U(gridColor)
        xAxis.h(textColor)

        val axisLeft = lineChart.axisLeft
        axisLeft.U(gridColor)
        axisLeft.h(textColor)

        startTimeTv.setTextColor(textColor)
        endTimeTv.setTextColor(textColor)

        if (needInvalid) {
            lineChart.invalidate()
        }
    }

    /**
     * Takes effect only on the next bindData. The current marker stays until then.
     */
    fun setAdapterType(type: Int) {
        adapterType = type
    }
}
