/*
 * Drives a RecyclerView of profit-and-loss analysis cards, where each item's viewType picks its
 * card: 0 empty state, 1 daily, 2 cumulative chart, 3 equity trend, 4 portfolio, 5 profit-rank
 * header and 6 profit-rank row. onCreateViewHolder first resolves theme colours into adapter
 * fields, which the chart holders read while they are being built, and it keeps one shared
 * instance each of the daily, equity-trend and profit-rank header holders. User actions in the
 * holders leave through a single PnlAnalysisListener, which two setListener overloads build from
 * the page-specific Listener and OnItemActionListener interfaces. The constructor's type changes
 * each page's layout: which title view shows, whether the spot and contract breakdown can expand,
 * and whether the last-update row appears. Dates are formatted and parsed in UTC, and the date
 * pickers shift their bounds by the device's zone offset so that the selectable days line up.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.ui.widget.item.SymbolSwitchSortView
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.uicomponents.tablayout.FontTabLayout
import com.evnoto.uicomponents.text.FontTextView
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max

/**
 * mData becomes the first value of items, which setNewData can later replace. type is read by
 * every holder to switch per-page behaviour, and it is passed to DailyPnlHolder and to the equity
 * chart.
 */
class NewPnlAnalysisAdapter(mData: List<NewPnlAnalysisItemData>, val type: Int) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The holders for view types 1, 3 and 5 are cached here once onCreateViewHolder first builds
   * them. Any later creation request for the same type gets this same instance back.
   */
  private var dailyPnlHolder: DailyPnlHolder? = null
  private var equityTrendHolder: EquityTrendHolder? = null
  private var profitRankHolder: ProfitRankHolder? = null

  /**
   * This is the backing list for getItemCount, getItemViewType and onBindViewHolder, and each
   * entry's viewType selects its card.
   */
  private var items: List<NewPnlAnalysisItemData> = mData
  /**
   * These colours are refreshed from the parent's theme at the start of every onCreateViewHolder
   * call, before any holder is built. CumulativePnlHolder's init reads them through setupChart.
   */
  private var bgColor: Int = 0
  private var textTertiaryColor:Int = 0
  private var axisGridColor: Int = 0

  private var axisLineColor: Int = 0
  private var gridColor: Int = 0
  /**
   * Holders read this field when an event fires, except DailyPnlHolder, which only receives the
   * value current when it is created.
   */
  private var listener: PnlAnalysisListener? = null

  /**
   * Every timestamp the holders format or parse goes through this zone, so the date labels and
   * picker results are in UTC.
   */
  private val timeZoneId = "UTC"

  companion object {
    /**
     * Both line colours are parsed once per process and shared by all adapters through the
     * getters.
     */
    private val rateLineColor = Color.parseColor("#91C1FF")
    fun getRateColor(): Int {
      return rateLineColor
    }

    private val valueLineColor = Color.parseColor("#FFDD00")
    fun getValueColor(): Int {
      return valueLineColor
    }
  }

  /**
   * This is the single store for events. The two overloads below wrap their argument into a
   * PnlAnalysisListener and end up here, and passing null clears the listener.
   */
  fun setListener(listener: PnlAnalysisListener?) {
    this.listener = listener
  }

  /** Hands the list's events to a [Listener]; each event goes to the methods of its meaning. */
  fun setListener(listener: Listener?) {
    // A null Listener maps to a null PnlAnalysisListener through the safe call, so events stop
    // rather than going to an empty object.
    setListener(listener?.let {
      object : PnlAnalysisListener {
        override fun onViewClick(v: View?, data: Any?) {
          // One click reaches two Listener callbacks, onProfitClick first and then onItemClick, so
          // a page can override whichever one it uses.
          it.onProfitClick(v, data)
          it.onItemClick(v, data)
        }

        override fun onCumulativeClick() = it.onCumulativeTipClick()

        override fun onPeriodSelected(period: Int) {
          it.onMonthChanged(period)
          it.onTabSelected(period)
        }

        override fun onTimeRangeChanged(time: TimeEntity) {
          it.onPeriodSelected(time)
          it.onTimeSelected(time)
        }

        override fun onDateRangeChanged(dateMills: Long, isStartDate: Boolean, tabPosition: Int) {
          it.onDateSelected(dateMills, isStartDate, tabPosition)
          it.onPeriodSelected(dateMills, isStartDate, tabPosition)
        }

        override fun onPortfolioDetailClick(data: TotalPnlDailyDetailEntity) {
          it.onMonthlyDetailClick(data)
          it.onMonthlyItemClick(data)
        }

        override fun onPortfolioClick() = it.onUpdateTimeTipClick()

        /**
         * Sort changes, rate-tab changes and profit-rank title taps have no counterpart in
         * Listener, so a Listener-based page never hears about them.
         */
        override fun onProfitTypeSelected(type: Int) {
        }

        override fun onRateTabSelected(tab: Int) {
        }

        override fun onProfitRankTitleClick() {
        }
      }
    })
  }

  /** Hands the list's events to an [OnItemActionListener]. */
  fun setListener(listener: OnItemActionListener?) {
    // Unlike the Listener wrapper, this one forwards every event, each to exactly one
    // OnItemActionListener method, including the sort, rate-tab and profit-rank events.
    setListener(listener?.let {
      object : PnlAnalysisListener {
        override fun onViewClick(v: View?, data: Any?) = it.onPnlItemClick(v, data)

        override fun onCumulativeClick() = it.onCumulativePnlTipsClick()

        override fun onPeriodSelected(period: Int) = it.onTabSelected(period)

        override fun onTimeRangeChanged(time: TimeEntity) = it.onPeriodSelected(time)

        override fun onDateRangeChanged(dateMills: Long, isStartDate: Boolean, tabPosition: Int) =
          it.onDateRangeSelected(dateMills, isStartDate, tabPosition)

        override fun onPortfolioDetailClick(data: TotalPnlDailyDetailEntity) = it.onMonthlyDataClick(data)

        override fun onPortfolioClick() = it.onUpdateTimeTipsClick()

        override fun onProfitTypeSelected(type: Int) = it.onSortModeChanged(type)

        override fun onRateTabSelected(tab: Int) = it.onPnlModeChanged(tab)

        override fun onProfitRankTitleClick() = it.onProfitRankTipsClick()
      }
    })
  }

  /**
   * Returns the device zone's raw offset minus UTC's offset, which is zero. ZONE_OFFSET leaves out
   * daylight saving. On a UTC+8 device the result is 28,800,000 ms, and on UTC-5 it is -18,000,000
   * ms. The date pickers subtract this from their UTC midnight bounds. For UTC+8, UTC midnight of
   * a day is 08:00 local, and minus 8 h gives local midnight of that same day, which is the form
   * the picker's device-zone calendar expects.
   */
  private fun getTimeZoneOffsetMillis(): Long {
    val targetTimeZone = "UTC"
    val targetCal = Calendar.getInstance(TimeZone.getTimeZone(targetTimeZone))
    val targetOffset = targetCal.get(Calendar.ZONE_OFFSET)
    val localCal = Calendar.getInstance()
    val localOffset = localCal.get(Calendar.ZONE_OFFSET)
    return (localOffset - targetOffset).toLong()
  }

  /**
   * The list's events as the spot and total pages take them; every method does nothing unless
   * overridden.
   */
  interface Listener {
    /**
     * The adapter itself calls only the methods that the wrapper in setListener maps to. The rest
     * here are defaults that other code may call.
     */
    fun onUpdateTimeTipClick() {}
    fun onProfitClick(anchor: View?, data: Any?) {}
    fun onItemClick(view: View?, item: Any?) {}
    fun onMonthlyDetailClick(monthlyPnlData: TotalPnlDailyDetailEntity) {}
    fun onMonthlyItemClick(item: TotalPnlDailyDetailEntity) {}
    fun onPeriodSelected(selectedPeriod: TimeEntity) {}
    fun onTimeSelected(period: TimeEntity) {}
    fun onMonthChanged(position: Int) {}
    fun onTabSelected(type: Int) {}
    fun onCumulativeTipClick() {}
    fun onDateSelected(timestamp: Long, isSelected: Boolean, mode: Int) {}
    fun onPeriodSelected(startTime: Long, isMin: Boolean, selectedPeriod: Int) {}
    fun onEmptyClick() {}
    fun onEmptyAction() {}
    fun onIndexSelect(index: Int) {}
    fun onIndexReset(index: Int) {}
    fun onPageScrolled(selectedPeriod: Int) {}
    fun onPageIdle(selectedPeriod: Int) {}
  }

  /** The list's events as the futures page takes them; every method does nothing unless overridden. */
  interface OnItemActionListener {
    fun onPeriodSelected(selectedPeriod: TimeEntity) {}
    fun onTabSelected(position: Int) {}
    fun onDateRangeSelected(monthStartStamp: Long, isShareSuccess: Boolean, position: Int) {}
    fun onMonthlyDataClick(monthlyPnlData: TotalPnlDailyDetailEntity) {}
    fun onProfitRankTipsClick() {}
    fun onCumulativePnlTipsClick() {}
    fun onUpdateTimeTipsClick() {}
    fun onPnlItemClick(view: View?, item: Any?) {}
    fun onPnlModeChanged(pnlMode: Int) {}
    fun onSortModeChanged(sortMode: Int) {}
  }

  /**
   * This is the one listener the holders call directly. Each event is delivered with the values
   * the holder computed, such as tab tags in days, or a TimeEntity already updated with the picked
   * range.
   */
  interface PnlAnalysisListener {
    /**通用点击*/
    fun onViewClick(v: View?, data: Any?)

    /**点击了累计盈亏卡片*/
    fun onCumulativeClick()

    /**选择了某个时间段*/
    fun onPeriodSelected(period: Int)

    /**选择了某个时间段*/
    fun onTimeRangeChanged(time: TimeEntity)

    /**切换了日期*/
    fun onDateRangeChanged(dateMills: Long, isStartDate : Boolean, tabPosition: Int)

    /**点击了组合详情*/
    fun onPortfolioDetailClick(data: TotalPnlDailyDetailEntity)

    /**点击了资产组合卡片*/
    fun onPortfolioClick()

    /**切换了排序*/
    fun onProfitTypeSelected(type: Int)

    /**切换了利润排行类型*/
    fun onRateTabSelected(tab: Int)
    /**
     * Fired when the profit-rank card's assetValueView title is tapped. The title is only visible
     * when the adapter's type is neither 0 nor 1.
     */
    fun onProfitRankTitleClick()
  }

  /**
   * Shows the cumulative PnL line chart with two data sets that can be toggled. Index 0 holds
   * cumulativeData on the left axis, and index 1 holds cumulativePnlRateData on the right axis.
   * The two toggle labels each switch one of these.
   */
  inner class CumulativePnlHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var currentItem: NewPnlAnalysisItemData? = null
    private val titleView = itemView.findViewById<UnderlineTextView>(R.id.tv_cumulative_pnl_title)
    private val chartView = itemView.findViewById<LineChart>(R.id.chart_cumulative_pnl)
    private val startValueView = itemView.findViewById<FontTextView>(R.id.tv_cumulative_pnl_start)
    private val endValueView = itemView.findViewById<FontTextView>(R.id.tv_cumulative_pnl_end)
    private val allPnlView = itemView.findViewById<FontTextView>(R.id.tv_all_pnl_analysis)
    private val rateView = itemView.findViewById<FontTextView>(R.id.tv_pnl_analysis_rate)
    private val context = itemView.context

    /**
     * setupChart must run here, after the adapter's colour fields have been filled by
     * onCreateViewHolder. The label click handlers assume bind has already given the chart its
     * data, because switchDataSet indexes the chart's data sets.
     */
    init {
      allPnlView.text = com.microsoft.clarity.t8.LocalizedTexts.ua()
      rateView.text = com.microsoft.clarity.t8.LocalizedTexts.wa()

      titleView.setOnClickListener {
        listener?.onCumulativeClick()
      }

      allPnlView.setOnClickListener {
        switchDataSet(0)
      }

      rateView.setOnClickListener {
        switchDataSet(1)
      }

      setupChart()
    }

    /**
     * The method keeps at least one line visible. Tapping the only visible line swaps to the other
     * one instead of hiding both. Traced as (index 0 visible, index 1 visible): (T,F) tap 0 →
     * (F,T); (T,T) tap 0 → (F,T); (F,T) tap 0 → (T,T). Pos 1 mirrors this with the roles reversed.
     * The label colours and the marker flags are updated through setValueSelected and
     * setRateSelected.
     */
    private fun switchDataSet(pos: Int) { // pos=0 资产 1=收益率
      val data = chartView.lineData
      // Index 0 is the cumulativeData set and index 1 is the rate set, matching the order bind
      // puts into the chart. A chart without both sets would fail here.
      val pnlDataSet = data.g()[0] as com.github.mikephil.charting.interfaces.datasets.ILineDataSet
      val rateDataSet = data.g()[1] as com.github.mikephil.charting.interfaces.datasets.ILineDataSet
      when (pos) {
        0 -> {
          if (pnlDataSet.isVisible() && !rateDataSet.isVisible()) { // 资产图原本是显示的，但当前收益率图没显示，反转图
            rateDataSet.setVisible(!rateDataSet.isVisible())
            rateDataSet.a(rateDataSet.isVisible())
            chartView.axisRight.g(rateDataSet.isVisible())
            setRateSelected(rateDataSet.isVisible())
          }
          pnlDataSet.setVisible(!pnlDataSet.isVisible())
          pnlDataSet.a(pnlDataSet.isVisible())
          // The left axis follows the visibility of data set 0, just as the right axis follows
          // data set 1 below.
          chartView.axisLeft.g(pnlDataSet.isVisible())
          chartView.Z()
          chartView.setExtraLeftOffset(0f)
          setValueSelected(pnlDataSet.isVisible())
        }

        1 -> {
          if (rateDataSet.isVisible() && !pnlDataSet.isVisible()) { // 收益率图原本是显示的，但当前资产图并未显示，反转图
            pnlDataSet.setVisible(!pnlDataSet.isVisible())
            pnlDataSet.a(pnlDataSet.isVisible())
            chartView.axisLeft.g(pnlDataSet.isVisible())
            setValueSelected(pnlDataSet.isVisible())
          }
          rateDataSet.setVisible(!rateDataSet.isVisible())
          rateDataSet.a(rateDataSet.isVisible())
          chartView.axisRight.g(rateDataSet.isVisible())
          chartView.Z()
          chartView.setExtraRightOffset(0f)
          setRateSelected(rateDataSet.isVisible())

        }
      }
      // invalidate is called once at the end so that both possible changes are redrawn in one
      // pass.
      chartView.invalidate()
    }

    /**
     * Sets the title, start and end date labels, a fresh marker, and the two data sets. If the
     * chart already has data, the sets are refilled in place; otherwise they are created and
     * styled once.
     */
    fun bind(analysisItemData: NewPnlAnalysisItemData) {
      currentItem = analysisItemData
      titleView.setText(analysisItemData.title)
      titleView.setTypeface(com.microsoft.clarity.pl.AppFontStore.i(titleView.context).l(2))
      // A negative startTimestamp blanks both date labels rather than formatting an invalid time.
      // endTimestamp is formatted only when the start is non-negative.
      if (analysisItemData.startTimestamp < 0) {
        startValueView.text = ""
        endValueView.text = ""
      } else {
        startValueView.text = com.microsoft.clarity.ma.DateTimeHelper.h(analysisItemData.startTimestamp, timeZoneId)
        endValueView.text = com.microsoft.clarity.ma.DateTimeHelper.h(analysisItemData.endTimestamp, timeZoneId)
      }

      chartView.s(null, true)
      // A new marker is made on every bind. Its tags tell it that the value data is at index 0 and
      // the rate data is at index 1, and pass the item's currency scale and currency for its text.
      val marketView =
        FuturePnlValueRateMarkView(context)
      marketView.setChartView(chartView)
      marketView.setTag(R.id.tag_fnl_rate_dateset_index, 1)
      marketView.setTag(R.id.tag_fnl_value_dateset_index, 0)
      marketView.setTag(R.id.tag_fnl_marker_view_scale, analysisItemData.currencyScale)
      marketView.setTag(R.id.tag_fnl_marker_view_currency, analysisItemData.currency)
      chartView.setMarker(marketView)
      chartView.setMarkerViewMode(BarLineChartBase.MarkerViewMode.MULTI_DATASET_MODE)
      val existingData = chartView.data
      // When existing data passes the f() > 1 check, the sets at 0 and 1 get the new entries
      // through b1. After that, existingData.t() and chartView.z() are called so the chart takes
      // the new entries into account without being rebuilt.
      if (existingData != null && existingData.f() > 1) {
        val rateDataSet = (chartView.data!!.e(1)) as LineDataSet
        val pnlDataSet = (chartView.data!!.e(0)) as LineDataSet
        rateDataSet.b1(analysisItemData.cumulativePnlRateData)
        pnlDataSet.b1(analysisItemData.cumulativeData)
        existingData.t()
        chartView.z()
      } else {
        // Despite the local names, this set takes cumulativePnlRateData, the value colour and the
        // RIGHT axis, and it goes in at index 1. The set named rateDataSet takes cumulativeData,
        // the rate colour and the LEFT axis, and it goes in at index 0.
        val pnlDataSet = LineDataSet(analysisItemData.cumulativePnlRateData, "CumulativePnlRateDataSet")
        pnlDataSet.u1(LineDataSet.Mode.HORIZONTAL_BEZIER)
        pnlDataSet.o1(0.2f)
        pnlDataSet.h1(true)
        pnlDataSet.q1(false)
        pnlDataSet.T0(false)
        pnlDataSet.l1(1.9f)
        pnlDataSet.R0(getValueColor())
        pnlDataSet.i1(100)
        pnlDataSet.f1(false)
        pnlDataSet.d1(com.jess.arms.utils.ArmsUtils.q(context, R.attr.lowButtonColor))
        pnlDataSet.g1(1.8f)
        pnlDataSet.s1(com.microsoft.clarity.o3.ThemeAttrResolver.a(context, R.attr.iconSecondaryColor))
        pnlDataSet.t1(10f)
        pnlDataSet.r1 { _, _ -> 0f }
        pnlDataSet.h1(false)
        pnlDataSet.Q0(YAxis.AxisDependency.RIGHT)

        val rateDataSet = LineDataSet(analysisItemData.cumulativeData, "CumulativePnlDataSet")
        rateDataSet.u1(LineDataSet.Mode.CUBIC_BEZIER)
        rateDataSet.h1(true)
        rateDataSet.q1(false)
        rateDataSet.T0(false)
        rateDataSet.l1(1.8f)
        rateDataSet.R0(getRateColor())
        rateDataSet.i1(100)
        rateDataSet.f1(false)
        rateDataSet.g1(1.8f)
        rateDataSet.d1(com.jess.arms.utils.ArmsUtils.q(context, R.attr.lowButtonColor))
        rateDataSet.s1(getRateColor())
        rateDataSet.t1(10f)
        rateDataSet.r1 { _, _ -> 0f }
        rateDataSet.h1(false)
        rateDataSet.p1(true)
        rateDataSet.Q0(YAxis.AxisDependency.LEFT)
        val dataSets: MutableList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> =
          java.util.ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        // This insertion order fixes the indices that switchDataSet, the marker tags and the
        // refill branch above all rely on. Swapping these lines would cross-wire every one of
        // them.
        dataSets.add(0, rateDataSet)
        dataSets.add(1, pnlDataSet)
        val lineData: com.github.mikephil.charting.data.LineData =
          com.github.mikephil.charting.data.LineData(dataSets)
        lineData.u(false)
        chartView.setData(lineData)
      }

      chartView.invalidate()
    }

    /**
     * The chart is configured once per holder. Only horizontal dragging is enabled, scaling is
     * off, and the no-data text is empty. Both Y axes get five labels through X(5, true), and the
     * axis colours come from the adapter fields filled before this holder was built.
     */
    private fun setupChart() {
      with(chartView) {
        description.g(false)
        setDrawGridBackground(false)
        setScaleEnabled(false)
        setNoDataText("")
        setDragXEnabled(true)
        setDragYEnabled(false)
        setMinOffset(0f)
        setExtraBottomOffset(10f)
        setExtraTopOffset(5f)
        configureXAxis(axisForSetup = xAxis, textColorParam = textTertiaryColor, gridColorParam = axisGridColor, axisColorParam = axisLineColor, gridWidthParam = 1f, axisWidthParam =1f)
        configureYAxis(axisForSetup = axisLeft, textColorParam = textTertiaryColor, gridColorParam = 0, axisColorParam = axisLineColor, gridWidthParam = 1f, axisWidthParam =1f)
        axisLeft.X(5, true)
        configureYAxis(axisForSetup = axisRight,
          textColorParam = textTertiaryColor,
          gridColorParam = 0,
          axisColorParam = axisLineColor,
          gridWidthParam = 1f,
          axisWidthParam = 1f
        )
        axisRight.X(5, true)
        // Right-axis labels divide the raw value by 100 before the two formatting helpers run. For
        // example, 250f becomes "2.5".
        axisRight.a0 { value, _ ->
          com.microsoft.clarity.ik.c.i(
            com.microsoft.clarity.bn.e.G((value / 100).toString())
          )
        }
        g(1000)
        legend.g(false)
        invalidate()
      }
    }

    /**
     * This places the X axis at the bottom, then passes the given text colour, grid colour and
     * width, and axis colour and width into the axis's setters.
     */
    private fun configureXAxis(
      axisForSetup: XAxis,
      textColorParam: Int,
      gridColorParam: Int,
      axisColorParam: Int,
      gridWidthParam: Float,
      axisWidthParam: Float
    ) {
      axisForSetup.f0(XAxis.XAxisPosition.BOTTOM)
      axisForSetup.S(false)
      axisForSetup.R(false)
      axisForSetup.h(textColorParam)
      axisForSetup.L(gridColorParam)
      axisForSetup.M(gridWidthParam)
      axisForSetup.U(axisColorParam)
      axisForSetup.V(axisWidthParam)
    }

    /**
     * This applies the same colour and width parameters to a Y axis and ends with l(10f, 10f, 0f).
     * Both the left and right axes go through it.
     */
    private fun configureYAxis(
      axisForSetup: YAxis,
      textColorParam: Int,
      gridColorParam: Int,
      axisColorParam: Int,
      gridWidthParam: Float,
      axisWidthParam: Float
    ) {

      axisForSetup.h(textColorParam)
      axisForSetup.L(gridColorParam)
      axisForSetup.U(axisColorParam)
      axisForSetup.M(gridWidthParam)
      axisForSetup.V(axisWidthParam)
      axisForSetup.l(10f, 10f, 0f)
    }

    /**
     * This keeps the rate label, its start icon and the marker in step with data set 1's
     * visibility. Selected gives primary text and an icon tinted with getValueColor(), the colour
     * bind gives the index-1 line. Unselected gives tertiary text and a tertiary tint.
     */
    fun setRateSelected(selected: Boolean) {
      val markView =
        chartView.marker as? FuturePnlValueRateMarkView
      markView?.rateVisible = selected
      when (selected) {
        true -> {
          rateView.setTextColor(
            com.jess.arms.utils.ArmsUtils.q(rateView.context, R.attr.textPrimaryColor)
          )
          val drawables: Array<Drawable?> =
            TextViewCompat.getCompoundDrawablesRelative(rateView)
          if (drawables.isNotEmpty()) {
            var drawableStart = drawables[0]
            if (drawableStart != null) {
              // mutate() is needed because drawables loaded from the same resource share state.
              // Without it, tinting this icon could also recolour the same icon in other views.
              drawableStart = drawableStart.mutate()
              DrawableCompat.setTint(
                drawableStart,
                getValueColor()
              )
            }
          }
        }

        else -> {
          rateView.setTextColor(
            com.jess.arms.utils.ArmsUtils.q(rateView.context, R.attr.textTertiaryColor)
          )
          val drawables: Array<Drawable?> =
            TextViewCompat.getCompoundDrawablesRelative(rateView)
          if (drawables.isNotEmpty()) {
            var drawableStart = drawables[0]
            if (drawableStart != null) {
              drawableStart = drawableStart.mutate()
              DrawableCompat.setTint(
                drawableStart,
                com.jess.arms.utils.ArmsUtils.q(allPnlView.context, R.attr.textTertiaryColor)
              )
            }
          }
        }
      }
    }

    /**
     * This is the counterpart for data set 0 and the allPnlView label. When selected, the icon is
     * tinted with getRateColor(), which is the colour of the index-0 line.
     */
    fun setValueSelected(selected: Boolean) {
      val markView =
        chartView.marker as? FuturePnlValueRateMarkView
      markView?.valueVisible = selected

      when (selected) {
        true -> {
          allPnlView.setTextColor(
            com.jess.arms.utils.ArmsUtils.q(allPnlView.context, R.attr.textPrimaryColor)
          )
          val drawables: Array<Drawable?> =
            TextViewCompat.getCompoundDrawablesRelative(allPnlView)
          if (drawables.isNotEmpty()) {
            var drawableStart = drawables[0]
            if (drawableStart != null) {
              drawableStart = drawableStart.mutate()
              DrawableCompat.setTint(
                drawableStart,
                getRateColor()
              )
            }
          }
        }

        else -> {
          allPnlView.setTextColor(
            com.jess.arms.utils.ArmsUtils.q(allPnlView.context, R.attr.textTertiaryColor)
          )
          val drawables: Array<Drawable?> =
            TextViewCompat.getCompoundDrawablesRelative(allPnlView)
          if (drawables.isNotEmpty()) {
            var drawableStart = drawables[0]
            if (drawableStart != null) {
              drawableStart = drawableStart.mutate()
              DrawableCompat.setTint(
                drawableStart,
                com.jess.arms.utils.ArmsUtils.q(allPnlView.context, R.attr.textTertiaryColor)
              )
            }
          }
        }
      }
    }
  }

  /**
   * Shows the equity trend chart with period tabs, a start and end date pair editable through date
   * pickers, and the recent PnL figures. Choosing a tab or picking a date reports a new range
   * through the adapter's listener. Only one instance is created for view type 3.
   */
  inner class EquityTrendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This joins year, month and day into the "yyyy.MM.dd"-style text that the picker callback
     * parses back.
     */
    private val decimalSeparator = "."
    private val minOffsetDays = -180
    private val context: Context = itemView.context
    private var timeEntity: TimeEntity? = null
    private val assetValueView = itemView.findViewById<FontTextView>(R.id.tv_asset_value_title)

    private val spotAssetValueView = itemView.findViewById<FontTextView>(R.id.tv_spot_asset_value_title)
    private val placeholderView = itemView.findViewById<View>(R.id.placeholder_view)
    private val periodTabLayout = itemView.findViewById<FontTabLayout>(R.id.tab_layout_period)
    /**
     * Maps tab labels to day counts. Each value goes straight into computePeriodRange's else
     * branch, so 29 means a start 29 × 86,400,000 = 2,505,600,000 ms before now. A HashMap does
     * not keep insertion order, so the tab order follows its iteration order rather than the order
     * of the put calls.
     */
    private val periodSelectTabMap: Map<String, Int> by lazy {
      val tabMap: MutableMap<String, Int> =
        HashMap()
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Md(), 29
      )
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Nd(), 89
      )
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Cp(), 179
      )
      tabMap
    }
    private val periodStartView = itemView.findViewById<TextView>(R.id.tv_period_start)
    private val periodEndView = itemView.findViewById<TextView>(R.id.tv_period_end)


    private val recentPnlTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_pnl_title)
    private val recentPnlValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_pnl_value)
    private val recentPnlRateView = itemView.findViewById<FontTextView>(R.id.tv_recent_pnl_rate)

    private val recentSpotLayout = itemView.findViewById<FlexboxLayout>(R.id.layoutRecentSpotPnl)
    private val recentSpotTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_title)
    private val recentSpotValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_value)
    private val recentSpotRateView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_rate)

    private val recentContractLayout = itemView.findViewById<FlexboxLayout>(R.id.layoutRecentContractPnl)
    private val recentContractTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_title)
    private val recentContractValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_value)
    private val recentContractRateView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_rate)

    private val expandIcon = itemView.findViewById<ImageView>(R.id.ivExpand)
    private val equityTrendChart = itemView.findViewById<PnlEquityTrendView>(R.id.chart_equity_trend)
    /**
     * This remembers the listener attached last, so that setupPeriodTabs can detach it before
     * attaching a new one when clearTabs rebuilds the tabs.
     */
    private var periodTabListener: com.microsoft.clarity.pm.SimpleTabSelectedListener? = null

    private val updatedTimeTitle = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time_title)
    private val updatedTimeValue = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time)

    private val updatedTimeLayout = itemView.findViewById<View>(R.id.id_last_updated_time_ll)

    init {

      equityTrendChart.setAdapterType(type)

      periodStartView.hint = com.microsoft.clarity.t8.LocalizedTexts.nr()
      periodEndView.hint = com.microsoft.clarity.t8.LocalizedTexts.Cq()

      updatedTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Aa()

      // The widths are only known after layout, so the check runs in a posted block. If the
      // measured widths exceed the item width minus the dp_38 padding, the placeholder is made
      // visible and layout is requested again.
      periodTabLayout.post {
        val itemViewWidth = itemView.measuredWidth
        val horizontalPadding = itemView.resources.getDimension(R.dimen.dp_38).toInt()
        val availableWidth = itemViewWidth - horizontalPadding
        val recyclerViewWidth = periodTabLayout.measuredWidth
        val tabLayoutWidth = periodTabLayout.measuredWidth
        val allChildrenWidth = recyclerViewWidth + tabLayoutWidth
        if (allChildrenWidth > availableWidth) {
          (placeholderView as View).visibility = View.VISIBLE
          itemView.requestLayout()
        }
      }

      periodStartView.setOnClickListener { v ->
        showDatePicker(
          periodStartView,
          true
        )
      }
      periodEndView.setOnClickListener { v ->
        showDatePicker(
          periodEndView,
          false
        )
      }
      // Types 0 and 1 show the spot title view with its custom typeface. Every other type shows
      // the plain asset title instead.
      when (type) {
        0, 1 -> {
          spotAssetValueView.visibility = View.VISIBLE
          assetValueView.visibility = View.GONE
        }

        else -> {
          spotAssetValueView.visibility = View.GONE
          assetValueView.visibility = View.VISIBLE
        }
      }

      // Only type 0 can expand the spot and contract breakdown.
      if (type == 0) {
        expandIcon.visibility = View.VISIBLE
      } else {
        expandIcon.visibility = View.GONE
      }
      // The contract row's visibility decides the state. Both rows are hidden or shown together,
      // and the icon switches between the iconSortDown and iconSortUp theme drawables to match.
      expandIcon.setOnClickListener {
        if (recentContractLayout.visibility == View.VISIBLE) {
          recentSpotLayout.visibility = View.GONE
          recentContractLayout.visibility = View.GONE
          expandIcon.setImageResource(
            com.jess.arms.utils.ArmsUtils.s(
              context, R.attr.iconSortDown
            )
          )
        } else {
          recentSpotLayout.visibility = View.VISIBLE
          recentContractLayout.visibility = View.VISIBLE
          expandIcon.setImageResource(
            com.jess.arms.utils.ArmsUtils.s(
              context, R.attr.iconSortUp
            )
          )
        }
      }

      // Tabs are added before their listener, so the preselected tab does not fire
      // onPeriodSelected while the holder is being built. The initial dates then come from
      // computePeriodRange with period 1, which means six days back.
      setupPeriodTabs()
      val period = computePeriodRange(period = 1)
      val startDate = period.first
      // A non-positive timestamp leaves the label empty, and its hint shows instead.
      if (startDate > 0) {
        val startDate = com.microsoft.clarity.ma.DateTimeHelper.A(startDate, timeZoneId)
        periodStartView.text = startDate
      }

      val endDate = period.second
      if (endDate > 0) {
        val endDate = com.microsoft.clarity.ma.DateTimeHelper.A(endDate, timeZoneId)
        periodEndView.text = endDate
      }

    }

    /**
     * Stores the item's TimeEntity for saveTimeRange to update later, then fills the titles, the
     * chart and the recent PnL text. Tab and date state is not reset by binding.
     */
    fun bind(analysisItemData: NewPnlAnalysisItemData) {
      timeEntity = analysisItemData.equityTrendTimeEntity
      assetValueView.text = analysisItemData.title
      spotAssetValueView.text = analysisItemData.title
      spotAssetValueView.setTypeface(com.microsoft.clarity.pl.AppFontStore.i(spotAssetValueView.context).l(2))

      // Only type 2 shows the last-updated row. Other types hide it, so a recycled view does not
      // keep a row from another configuration.
      if (type == 2){
        bindLastUpdated(analysisItemData)
        updatedTimeLayout.visibility = View.VISIBLE
      }else{
        updatedTimeLayout.visibility = View.GONE
      }

      equityTrendChart.bindData(analysisItemData)

      recentPnlTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Ka()
      // The value is formatted to 2 places by the ik.c helper with a " USDT" suffix. The rate is
      // shown in parentheses after it.
      recentPnlValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.recentPnl, 2, false, true)} ${"USDT"}"
      val recentPnlRate = analysisItemData.recentPnlRate
      recentPnlRateView.text = "(${com.microsoft.clarity.ik.c.i(recentPnlRate, 0, null, true, false)})"
      // The colour for both the value and the rate is chosen from the rate alone, so the two
      // always share one colour.
      val isProfitPnlRate = com.microsoft.clarity.ik.c.c(recentPnlRate, recentPnlRateView.context, 0, null, true)
      recentPnlValueView.setTextColor(isProfitPnlRate)
      recentPnlRateView.setTextColor(isProfitPnlRate)

      // Only type 0 fills the spot and contract rows. Other types leave them as they are, and
      // their expand icon is hidden.
      when (type) {
        0 -> {
          recentSpotTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Fr()
          recentSpotValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.recentSpotPnl, 2, false, true)} ${"USDT"}"
          recentSpotValueView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentSpotPnlRate, context, 0, null, true))
          recentSpotRateView.text = "(${com.microsoft.clarity.ik.c.i(analysisItemData.recentSpotPnlRate, 0, null, true, false)})"
          recentSpotRateView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentSpotPnlRate, context, 0, null, true))

          recentContractTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Cr()
          recentContractValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.recentContractPnl, 2, false, true)} ${"USDT"}"
          recentContractValueView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentContractPnlRate, context, 0, null, true))
          recentContractRateView.text = "(${com.microsoft.clarity.ik.c.i(analysisItemData.recentContractPnlRate, 0, null, true, false)})"
          recentContractRateView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentContractPnlRate, context, 0, null, true))
        }
      }
    }

    /**
     * Adds one tab per map entry and marks the entry at selectedTabIndex as selected. An index of
     * -1 leaves no tab selected, which is how a custom picked range shows that no preset period
     * applies.
     */
    private fun setupPeriodTabs() {
      val tabs = periodTabLayout

      for ((index, entry) in periodSelectTabMap.entries.withIndex()) {
        val tab = tabs.newTab()
        tab.text = entry.key
        tab.setTag(entry.value)
        tabs.addTab(
          tab, index == selectedTabIndex
        )
      }

      // Without this removal, every clearTabs call would stack one more listener, and one tap
      // would then report the period several times.
      periodTabListener?.let { tabs.removeOnTabSelectedListener(it) }
      val newListener = object : com.microsoft.clarity.pm.SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
          // The tag is the day count from periodSelectTabMap. With 89 the range starts 89 days of
          // milliseconds before now, and 89 is also the value sent to onPeriodSelected.
          val offsetDays = tab.getTag() as Int
          val period = computePeriodRange(period = offsetDays)
          val startDate = period.first
          if (startDate > 0) {
            val startDate = com.microsoft.clarity.ma.DateTimeHelper.A(startDate, timeZoneId)
            periodStartView.text = startDate
          }

          val endDate = period.second
          if (endDate > 0) {
            val endDate = com.microsoft.clarity.ma.DateTimeHelper.A(endDate, timeZoneId)
            periodEndView.text = endDate
          }
          listener?.onPeriodSelected(tab.getTag() as Int)
        }
      }
      periodTabListener = newListener
      tabs.addOnTabSelectedListener(newListener)
    }

    /**
     * Opens a picker for one end of the range. The picker starts on the date already shown in the
     * field. Its allowed range is bounded by one year ago, the user's registration time,
     * yesterday, and the other end of the range.
     */
    private fun showDatePicker(dateView: TextView, isStartDate: Boolean) {
      val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))

      // trim with it <= ' ' strips spaces and control characters before the text is checked and
      // parsed with "yyyy.MM.dd".
      val dateText = dateView.getText().toString().trim { it <= ' ' }
      if (!com.microsoft.clarity.ma.TextHelper.J(dateText)) {
        val timestamp = com.microsoft.clarity.ma.DateTimeHelper.J(dateText, "yyyy.MM.dd", timeZoneId)
        calendar.setTimeInMillis(timestamp)
      }

      val datePickerDialog = DatePickerDialog(
        context,
        { view, year, month, dayOfMonth ->
          val selectedDate = year.toString() + decimalSeparator + (month + 1) + decimalSeparator + dayOfMonth
          val timestamp = com.microsoft.clarity.ma.DateTimeHelper.J(selectedDate, "yyyy.MM.dd", timeZoneId)
          val formattedDate = com.microsoft.clarity.ma.DateTimeHelper.A(timestamp, timeZoneId)
          dateView.setText(formattedDate)
          // Picking a date clears the preset-tab selection first. saveTimeRange then validates
          // both fields and reports the new range.
          clearTabs()
          saveTimeRange()
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
      )

      // The lower bound starts one year before now, converted through DateTimeHelper.G in UTC.
      val startDate = Calendar.getInstance()
      startDate.add(Calendar.YEAR, -1)
      var minDate = com.microsoft.clarity.ma.DateTimeHelper.G(startDate.getTimeInMillis(), timeZoneId)

      // With a known user, the lower bound is raised to registerTime whenever that is later than
      // one year ago.
      val userInfo = UserController.getInstance().getUserInfo()
      if (userInfo != null) {
        val userBirthTime = userInfo.registerTime
        minDate = max(minDate, userBirthTime)
      }


      val endDate = Calendar.getInstance()
      // includeToday is always true here, so the upper bound is yesterday.
      val daysToAdjust = if (includeToday) -1 else 0
      endDate.add(Calendar.DAY_OF_MONTH, daysToAdjust)
      var maxDate = com.microsoft.clarity.ma.DateTimeHelper.G(endDate.getTimeInMillis(), timeZoneId)

      val startDateText = periodStartView.getText().toString().trim { it <= ' ' }
      val endDateText = periodEndView.getText().toString().trim { it <= ' ' }

      // For the start field with an end already set, the start may be no later than one day before
      // the end. For example, an end at T gives a maxDate of T - 86,400,000.
      if (isStartDate && !com.microsoft.clarity.ma.TextHelper.J(endDateText)) {
        val endDateTimestamp = com.microsoft.clarity.ma.DateTimeHelper.J(endDateText, "yyyy.MM.dd", timeZoneId)
        maxDate = if (includeToday) (endDateTimestamp - 24 * 60 * 60 * 1000) else endDateTimestamp
      }

      // For the end field with a start already set, the end must be at least one day after the
      // start.
      if (!isStartDate && !com.microsoft.clarity.ma.TextHelper.J(startDateText)) {
        val startDateTimestamp = com.microsoft.clarity.ma.DateTimeHelper.J(startDateText, "yyyy.MM.dd", timeZoneId)
        minDate = if (includeToday) (startDateTimestamp + 24 * 60 * 60 * 1000) else startDateTimestamp
      }

      // Both bounds are UTC timestamps. Subtracting the device offset lands them on local midnight
      // of the same calendar day, which is what the picker compares against.
      val timeZoneOffsetMillis = getTimeZoneOffsetMillis()
      maxDate -= timeZoneOffsetMillis
      minDate -= timeZoneOffsetMillis

      datePickerDialog.datePicker.minDate = minDate
      datePickerDialog.datePicker.maxDate = maxDate

      datePickerDialog.show()
    }

    /**
     * Does nothing until bind has supplied a TimeEntity, or when validation fails. Otherwise it
     * writes both parsed UTC timestamps into that TimeEntity and hands it to onTimeRangeChanged.
     */
    private fun saveTimeRange() {
      val timeEntity = timeEntity
      if (timeEntity != null) {
        if (!validateDateRange()) {
          return
        }

        val startDateText = periodStartView.getText().toString().trim { it <= ' ' }
        val endDateText = periodEndView.getText().toString().trim { it <= ' ' }

        val startDate = com.microsoft.clarity.ma.DateTimeHelper.J(startDateText, "yyyy.MM.dd", timeZoneId)
        val endDate = com.microsoft.clarity.ma.DateTimeHelper.J(endDateText, "yyyy.MM.dd", timeZoneId)

        timeEntity.setStartTime(startDate)
        timeEntity.setEndTime(endDate)

        listener?.onTimeRangeChanged(timeEntity)
      }
    }

    /**
     * Setting the index to -1 before rebuilding makes setupPeriodTabs add every tab unselected.
     */
    private fun clearTabs() {
      selectedTabIndex = -1
      periodTabLayout.removeAllTabs()
      setupPeriodTabs()
    }

    /**
     * 0 goes back 29 days, 1 goes back 6 days, and any other value goes back that many days
     * (period × 86,400,000 ms). With period 1, the start is 518,400,000 ms before now, which
     * gives seven calendar days counting today. Both ends go through the e0 helpers in UTC.
     */
    private fun computePeriodRange(
      nowMillis: Long = getNowMillis(),
      period: Int = 1
    ): Pair<Long, Long> {
      // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an Int before the Long conversion.
      val millisInDay = (24 * 60 * 60 * 1000).toLong()
      val periodMillis: Long = when (period) {
        0 -> 29.toLong() * millisInDay
        1 -> 6.toLong() * millisInDay
        else -> period.toLong() * millisInDay
      }
      // getDayOffset returns 0, so the end of the range is the current time.
      val endDate = nowMillis - getDayOffset() * millisInDay

      var endDateMillis = com.microsoft.clarity.ma.DateTimeHelper.F(
        if (isTimeZoneOverride()) endDate - 10000 else endDate,
        "UTC"
      )
      var startDateMillis = com.microsoft.clarity.ma.DateTimeHelper.G(
        if (isTimeZoneOverride()) endDate - periodMillis + 10000 else endDate - periodMillis,
        "UTC"
      )
      return Pair(startDateMillis, endDateMillis)
    }

    private fun getNowMillis(): Long {
      return System.currentTimeMillis() // 当前系统毫秒
    }

    /**
     * 为 true 时结束时间提前 10 秒、开始时间推后 10 秒
     */
    private fun isTimeZoneOverride(): Boolean {
      return false
    }

    /**
     * 结束时间向前推移的天数
     */
    private fun getDayOffset(): Int {
      return 0
    }


    /**
     * This is declared after init, yet init already reads it through setupPeriodTabs while it
     * still holds the JVM default of 0. Changing the initializer alone would therefore not change
     * which tab is selected at creation.
     */
    private var selectedTabIndex = 0

    private val includeToday: Boolean
      get() = true

    /**
     * A negative lastUpdateDate shows "--". Any other value is formatted in UTC and suffixed
     * "(UTC+0)", so 0 is formatted as a time here, unlike in PortfolioHolder.
     */
    fun bindLastUpdated(data: NewPnlAnalysisItemData){
      if (data.lastUpdateDate < 0) {
        updatedTimeValue.text = "--"
      } else {
        val date = com.microsoft.clarity.ma.DateTimeHelper.j(data.lastUpdateDate, "UTC")
        updatedTimeValue.text = "$date(UTC+0)"
      }
    }

    /**
     * Returns true only when both fields have text and the parsed start is not after the end, so
     * equal dates pass. Each failure shows its own localized toast and stops at the first problem
     * found.
     */
    private fun validateDateRange(): Boolean {
      val startDateView = periodStartView
      val endDateView = periodEndView

      if (startDateView == null || endDateView == null) {
        return false
      }


      val startDateInput = startDateView.getText().toString().trim { it <= ' ' }
      val endDateInput = endDateView.getText().toString().trim { it <= ' ' }

      if (TextUtils.isEmpty(startDateInput)) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.or())
        return false
      } else if (TextUtils.isEmpty(endDateInput)) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.Dq())
        return false
      }

      val startDate = periodStartView.getText().toString().trim { it <= ' ' }
      val endDate = periodEndView.getText().toString().trim { it <= ' ' }

      val startDateMillis: Long = com.microsoft.clarity.ma.DateTimeHelper.J(startDate, "yyyy.MM.dd", timeZoneId)
      val endDateMillis: Long = com.microsoft.clarity.ma.DateTimeHelper.J(endDate, "yyyy.MM.dd", timeZoneId)

      if (startDateMillis > endDateMillis) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.rr())
        return false
      }

      return true
    }


  }

  /**
   * Header card for the profit ranking. It has the same period tabs and date-range picking as
   * EquityTrendHolder, plus a profit-type tab row and a sort view whose changes go to the
   * listener. Only one instance is created for view type 5.
   */
  inner class ProfitRankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val decimalSeparator = "."
    private val minOffsetDays = -180
    private var timeEntity: TimeEntity? = null
    private val context: Context = itemView.context
    private val assetValueView = itemView.findViewById<FontTextView>(R.id.tv_asset_value_title)

    private val spotAssetValueView = itemView.findViewById<FontTextView>(R.id.tv_spot_asset_value_title)
    private val placeholderView = itemView.findViewById<View>(R.id.placeholder_view)
    private val periodTabLayout = itemView.findViewById<FontTabLayout>(R.id.tab_layout_period)
    private val periodSelectTabMap: Map<String, Int> by lazy {
      val tabMap: MutableMap<String, Int> =
        HashMap()
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Md(), 29
      )
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Nd(), 89
      )
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Cp(), 179
      )
      tabMap
    }
    /**
     * The tag values 1 and 0 are sent unchanged through onRateTabSelected. As a HashMap, its
     * iteration order sets the tab order and therefore which entry index 0 selects.
     */
    private val profitTabMap: Map<String, Int> by lazy {
      val tabMap: MutableMap<String, Int> =
        HashMap()
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.Z8(), 1
      )
      tabMap.put(
        com.microsoft.clarity.t8.LocalizedTexts.g(), 0
      )
      tabMap
    }
    private val periodStartView = itemView.findViewById<TextView>(R.id.tv_period_start)
    private val periodEndView = itemView.findViewById<TextView>(R.id.tv_period_end)


    private val recentPnlTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_pnl_title)
    private val recentPnlValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_pnl_value)

    private val recentSpotLayout = itemView.findViewById<FlexboxLayout>(R.id.layoutRecentSpotPnl)
    private val recentSpotTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_title)
    private val recentSpotValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_value)
    private val recentSpotRateView = itemView.findViewById<FontTextView>(R.id.tv_recent_spot_pnl_rate)

    private val recentContractLayout = itemView.findViewById<FlexboxLayout>(R.id.layoutRecentContractPnl)
    private val recentContractTitleView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_title)
    private val recentContractValueView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_value)
    private val recentContractRateView = itemView.findViewById<FontTextView>(R.id.tv_recent_contract_pnl_rate)

    private val expandIcon = itemView.findViewById<ImageView>(R.id.ivExpand)
    /**
     * The selected profit-type tab's text is also copied into the sort view's up/down rate title.
     */
    private val profitTypeTabs: FontTabLayout = itemView.findViewById<FontTabLayout>(R.id.tabProfitType)
    private val sortView = itemView.findViewById<SymbolSwitchSortView>(R.id.sortView)
    private var periodTabListener: com.microsoft.clarity.pm.SimpleTabSelectedListener? = null

    /**
     * The title, hints, width check, picker clicks and expand behaviour match EquityTrendHolder's
     * init. In addition, the asset title reports onProfitRankTitleClick, and the profit tabs and
     * sort callback are wired.
     */
    init {
      sortView.setMarketTitle(com.microsoft.clarity.t8.LocalizedTexts.Z9())
      periodStartView.hint = com.microsoft.clarity.t8.LocalizedTexts.nr()
      periodEndView.hint = com.microsoft.clarity.t8.LocalizedTexts.Cq()

      periodTabLayout.post {
        val itemViewWidth = itemView.measuredWidth
        val horizontalPadding = itemView.resources.getDimension(R.dimen.dp_38).toInt()
        val availableWidth = itemViewWidth - horizontalPadding
        val recyclerViewWidth = periodTabLayout.measuredWidth
        val tabLayoutWidth = periodTabLayout.measuredWidth
        val allChildrenWidth = recyclerViewWidth + tabLayoutWidth
        if (allChildrenWidth > availableWidth) {
          (placeholderView as View).visibility = View.VISIBLE
          itemView.requestLayout()
        }
      }

      periodStartView.setOnClickListener { v ->
        showDatePicker(
          periodStartView,
          true
        )
      }
      periodEndView.setOnClickListener { v ->
        showDatePicker(
          periodEndView,
          false
        )
      }
      when (type) {
        0, 1 -> {
          spotAssetValueView.visibility = View.VISIBLE
          assetValueView.visibility = View.GONE
        }

        else -> {
          spotAssetValueView.visibility = View.GONE
          assetValueView.visibility = View.VISIBLE
        }
      }
      // Only the assetValueView title is clickable. Types 0 and 1 hide it and show the spot title,
      // so those pages cannot fire this event.
      assetValueView.setOnClickListener {
        listener?.onProfitRankTitleClick()
      }

      if (type == 0) {
        expandIcon.visibility = View.VISIBLE
      } else {
        expandIcon.visibility = View.GONE
      }
      expandIcon.setOnClickListener {
        if (recentContractLayout.visibility == View.VISIBLE) {
          recentSpotLayout.visibility = View.GONE
          recentContractLayout.visibility = View.GONE
          expandIcon.setImageResource(
            com.jess.arms.utils.ArmsUtils.s(
              context, R.attr.iconSortDown
            )
          )
        } else {
          recentSpotLayout.visibility = View.VISIBLE
          recentContractLayout.visibility = View.VISIBLE
          expandIcon.setImageResource(
            com.jess.arms.utils.ArmsUtils.s(
              context, R.attr.iconSortUp
            )
          )
        }
      }

      setupPeriodTabs()
      setupProfitTabs()
      // The sort view's first callback value is sent as the profit type. The second is ignored.
      sortView.setSortCallback { sortValue, _ ->
        listener?.onProfitTypeSelected(
          sortValue
        )
      }


      val period = computePeriodRange(period = 1)
      val startDate = period.first
      if (startDate > 0) {
        val startDate = com.microsoft.clarity.ma.DateTimeHelper.A(startDate, timeZoneId)
        periodStartView.text = startDate
      }

      val endDate = period.second
      if (endDate > 0) {
        val endDate = com.microsoft.clarity.ma.DateTimeHelper.A(endDate, timeZoneId)
        periodEndView.text = endDate
      }

    }

    /**
     * This card shows totalCumulativeProfit as its headline instead of a recent PnL and rate. The
     * spot and contract rows are filled only for type 0, as in EquityTrendHolder.
     */
    fun bind(analysisItemData: NewPnlAnalysisItemData) {
      timeEntity = analysisItemData.equityTrendTimeEntity

      assetValueView.text = analysisItemData.title
      spotAssetValueView.text = analysisItemData.title
      spotAssetValueView.setTypeface(com.microsoft.clarity.pl.AppFontStore.i(spotAssetValueView.context).l(2))

      recentPnlTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Ka()
      recentPnlValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.totalCumulativeProfit, 2, false, true)} ${"USDT"}"
      // Here the colour is chosen from the profit value itself, passing 2 to ik.c.c, whereas the
      // equity card uses the rate.
      val isProfitPnlRate = com.microsoft.clarity.ik.c.c(analysisItemData.totalCumulativeProfit, context, 2)
      recentPnlValueView.setTextColor(isProfitPnlRate)

      when (type) {
        0 -> {
          recentSpotTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Fr()
          recentSpotValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.recentSpotPnl, 2, false, true)} ${"USDT"}"
          recentSpotValueView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentSpotPnlRate, context, 0, null, true))
          recentSpotRateView.text = "(${com.microsoft.clarity.ik.c.i(analysisItemData.recentSpotPnlRate, 0, null, true, false)})"
          recentSpotRateView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentSpotPnlRate, context, 0, null, true))

          recentContractTitleView.text = com.microsoft.clarity.t8.LocalizedTexts.Cr()
          recentContractValueView.text = "${com.microsoft.clarity.ik.c.e(analysisItemData.recentContractPnl, 2, false, true)} ${"USDT"}"
          recentContractValueView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentContractPnlRate, context, 0, null, true))
          recentContractRateView.text = "(${com.microsoft.clarity.ik.c.i(analysisItemData.recentContractPnlRate, 0, null, true, false)})"
          recentContractRateView.setTextColor(com.microsoft.clarity.ik.c.c(analysisItemData.recentContractPnlRate, context, 0, null, true))
        }

      }
    }

    /**
     * This mirrors EquityTrendHolder.setupPeriodTabs, using selectedPeriodIndex as the preselected
     * tab. The previous listener is removed so that clearTabs does not stack them.
     */
    private fun setupPeriodTabs() {
      val tabs = periodTabLayout

      for ((index, entry) in periodSelectTabMap.entries.withIndex()) {
        val tab = tabs.newTab()
        tab.text = entry.key
        tab.setTag(entry.value)
        tabs.addTab(
          tab, index == selectedPeriodIndex
        )
      }

      periodTabListener?.let { tabs.removeOnTabSelectedListener(it) }
      val newListener = object : com.microsoft.clarity.pm.SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
          val offsetDays = tab.getTag() as Int
          val period = computePeriodRange(period = offsetDays)
          val startDate = period.first
          if (startDate > 0) {
            val startDate = com.microsoft.clarity.ma.DateTimeHelper.A(startDate, timeZoneId)
            periodStartView.text = startDate
          }

          val endDate = period.second
          if (endDate > 0) {
            val endDate = com.microsoft.clarity.ma.DateTimeHelper.A(endDate, timeZoneId)
            periodEndView.text = endDate
          }
          listener?.onPeriodSelected(tab.getTag() as Int)
        }
      }
      periodTabListener = newListener
      tabs.addOnTabSelectedListener(newListener)
    }

    /**
     * This runs only once, from init, so its listener is attached once and never needs removing.
     * Tabs are added before the listener, so the preselected tab reports nothing at creation.
     */
    private fun setupProfitTabs() {
      val tabs = profitTypeTabs

      for ((index, entry) in profitTabMap.entries.withIndex()) {
        val tab = tabs.newTab()
        tab.text = entry.key
        tab.setTag(entry.value)
        tabs.addTab(tab, index == selectedProfitTabIndex)
      }

      tabs.addOnTabSelectedListener(object : com.microsoft.clarity.pm.SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
          sortView.setUpDownRateTitle(tab.text.toString())
          listener?.onRateTabSelected(
            tab.getTag() as Int
          )
        }
      })
    }

    /**
     * Same bounds and flow as EquityTrendHolder.showDatePicker: at least one year back or
     * registerTime, at most yesterday, the other end kept one day apart, and both bounds shifted
     * by the device offset.
     */
    private fun showDatePicker(dateView: TextView, isStartDate: Boolean) {
      val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))

      val dateText = dateView.getText().toString().trim { it <= ' ' }
      if (!com.microsoft.clarity.ma.TextHelper.J(dateText)) {
        val timestamp = com.microsoft.clarity.ma.DateTimeHelper.J(dateText, "yyyy.MM.dd", timeZoneId)
        calendar.setTimeInMillis(timestamp)
      }

      val datePickerDialog = DatePickerDialog(
        context,
        { view, year, month, dayOfMonth ->
          val selectedDate = year.toString() + decimalSeparator + (month + 1) + decimalSeparator + dayOfMonth
          val timestamp = com.microsoft.clarity.ma.DateTimeHelper.J(selectedDate, "yyyy.MM.dd", timeZoneId)
          val formattedDate = com.microsoft.clarity.ma.DateTimeHelper.A(timestamp, timeZoneId)
          dateView.setText(formattedDate)
          clearTabs()
          saveTimeRange()
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
      )

      val startDate = Calendar.getInstance()
      startDate.add(Calendar.YEAR, -1)
      var minDate = com.microsoft.clarity.ma.DateTimeHelper.G(startDate.getTimeInMillis(), timeZoneId)

      val userInfo = UserController.getInstance().getUserInfo()
      if (userInfo != null) {
        val userBirthTime = userInfo.registerTime
        minDate = max(minDate, userBirthTime)
      }

      val endDate = Calendar.getInstance()
      val daysToAdjust = if (this.includeToday) -1 else 0
      endDate.add(Calendar.DAY_OF_MONTH, daysToAdjust)
      var maxDate = com.microsoft.clarity.ma.DateTimeHelper.G(endDate.getTimeInMillis(), timeZoneId)

      val startDateText = periodStartView.getText().toString().trim { it <= ' ' }
      val endDateText = periodEndView.getText().toString().trim { it <= ' ' }

      if (isStartDate && !com.microsoft.clarity.ma.TextHelper.J(endDateText)) {
        val endDateTimestamp = com.microsoft.clarity.ma.DateTimeHelper.J(endDateText, "yyyy.MM.dd", timeZoneId)
        maxDate = if (includeToday) endDateTimestamp - 24 * 60 * 60 * 1000 else endDateTimestamp
      }

      if (!isStartDate && !com.microsoft.clarity.ma.TextHelper.J(startDateText)) {
        val startDateTimestamp = com.microsoft.clarity.ma.DateTimeHelper.J(startDateText, "yyyy.MM.dd", timeZoneId)
        minDate = if (includeToday) startDateTimestamp + 24 * 60 * 60 * 1000 else startDateTimestamp
      }

      val timeZoneOffsetMillis = getTimeZoneOffsetMillis()
      maxDate -= timeZoneOffsetMillis
      minDate -= timeZoneOffsetMillis

      datePickerDialog.datePicker.minDate = minDate
      datePickerDialog.datePicker.maxDate = maxDate

      datePickerDialog.show()
    }

    /**
     * Needs a TimeEntity from bind and a valid range, and only then writes the UTC start and end
     * and notifies onTimeRangeChanged.
     */
    private fun saveTimeRange() {
      val timeEntity = this.timeEntity
      if (timeEntity != null) {
        if (!validateDateRange()) {
          return
        }

        val startDateText = periodStartView.getText().toString().trim { it <= ' ' }
        val endDateText = periodEndView.getText().toString().trim { it <= ' ' }

        val startDate = com.microsoft.clarity.ma.DateTimeHelper.J(startDateText, "yyyy.MM.dd", timeZoneId)
        val endDate = com.microsoft.clarity.ma.DateTimeHelper.J(endDateText, "yyyy.MM.dd", timeZoneId)

        timeEntity.setStartTime(startDate)
        timeEntity.setEndTime(endDate)

        listener?.onTimeRangeChanged(timeEntity)
      }
    }

    private fun validateDateRange(): Boolean {
      val startDateView = periodStartView
      val endDateView = periodEndView

      if (startDateView == null || endDateView == null) {
        return false
      }


      val startDateInput = startDateView.getText().toString().trim { it <= ' ' }
      val endDateInput = endDateView.getText().toString().trim { it <= ' ' }

      if (TextUtils.isEmpty(startDateInput)) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.or())
        return false
      } else if (TextUtils.isEmpty(endDateInput)) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.Dq())
        return false
      }

      val startDate = periodStartView.getText().toString().trim { it <= ' ' }
      val endDate = periodEndView.getText().toString().trim { it <= ' ' }

      val startDateMillis: Long = com.microsoft.clarity.ma.DateTimeHelper.J(startDate, "yyyy.MM.dd", timeZoneId)
      val endDateMillis: Long = com.microsoft.clarity.ma.DateTimeHelper.J(endDate, "yyyy.MM.dd", timeZoneId)

      if (startDateMillis > endDateMillis) {
        com.blankj.utilcode.util.ToastUtils.showShort(com.microsoft.clarity.t8.LocalizedTexts.rr())
        return false
      }

      return true
    }

    private fun clearTabs() {
      selectedPeriodIndex = -1
      periodTabLayout.removeAllTabs()
      setupPeriodTabs()
    }

    /**
     * With no KDoc here: 0 means 29 days back, 1 means 6 days back, and any other value means that
     * many days. For the tag 179, the start is 179 × 86,400,000 = 15,465,600,000 ms before now.
     * The start goes through DateTimeHelper.G and the end through F, both in UTC.
     */
    private fun computePeriodRange(
      nowMillis: Long = getNowMillis(),
      period: Int = 1
    ): Pair<Long, Long> {
      val millisInDay = (24 * 60 * 60 * 1000).toLong()
      val periodMillis: Long = when (period) {
        0 -> 29.toLong() * millisInDay
        1 -> 6.toLong() * millisInDay
        else -> period.toLong() * millisInDay
      }
      val endDate = nowMillis - getDayOffset() * millisInDay

      var endDateMillis = com.microsoft.clarity.ma.DateTimeHelper.F(
        if (isTimeZoneOverride()) endDate - 10000 else endDate,
        "UTC"
      )
      var startDateMillis = com.microsoft.clarity.ma.DateTimeHelper.G(
        if (isTimeZoneOverride()) endDate - periodMillis + 10000 else endDate - periodMillis,
        "UTC"
      )
      return Pair(startDateMillis, endDateMillis)
    }

    private fun getNowMillis(): Long {
      return System.currentTimeMillis() // 当前系统毫秒
    }

    /**
     * 为 true 时结束时间提前 10 秒、开始时间推后 10 秒
     */
    private fun isTimeZoneOverride(): Boolean {
      return false
    }

    /**
     * 结束时间向前推移的天数
     */
    private fun getDayOffset(): Int {
      return 0
    }

    /**
     * Like selectedTabIndex, these are declared after init and read by it while still 0, which
     * happens to match their initializers.
     */
    private var selectedPeriodIndex = 0
    private var selectedProfitTabIndex = 0

    private val includeToday: Boolean
      get() = true
  }

  /**
   * One ranked symbol row. It shows the coin icon and names, total profit, and a collapsible
   * breakdown into close-position PnL, funding and fee. Tapping the total toggles the breakdown.
   */
  inner class ProfitRankItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val coinIcon = itemView.findViewById<ImageView>(R.id.coinIcon)
    private val tvSymbolName = itemView.findViewById<FontTextView>(R.id.tvSymbolName)
    private val tvCoinFullName = itemView.findViewById<FontTextView>(R.id.tvCoinFullName)
    private val totalProfit = itemView.findViewById<FontTextView>(R.id.totalProfit)

    private val closePnlLabel = itemView.findViewById<FontTextView>(R.id.closePnlLabel)
    private val closePnlValue = itemView.findViewById<FontTextView>(R.id.closePnlValue)
    private val fundingRateLabel = itemView.findViewById<FontTextView>(R.id.fundingRateLabel)
    private val fundingRateValue = itemView.findViewById<FontTextView>(R.id.fundingRateValue)
    private val feeLabel = itemView.findViewById<FontTextView>(R.id.feeLabel)
    private val feeValue = itemView.findViewById<FontTextView>(R.id.feeValue)
    private val detailLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutDetail)
    private val updatedTimeLayout = itemView.findViewById<LinearLayout>(R.id.id_last_updated_time_ll)
    private val updatedTimeTitle = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time_title)
    private val updatedTimeValue = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time)

    fun bind(item: NewPnlAnalysisItemData,isShowLastUpdateTime:Boolean) {
      val symbolNameResolver: com.microsoft.clarity.fj.ContractMarketDataProvider =
        com.microsoft.clarity.dj.MarketDataCenter.e()
      // A null profitRankSymbol is replaced with "" before lookup, so the MarketDataCenter helpers
      // never receive null.
      val baseToken: String =
        symbolNameResolver.g(item.profitRankSymbol ?: "")
      val iconUrl: String? =
        com.microsoft.clarity.dj.MarketDataCenter.d().x(baseToken)
      // An empty or invalid icon URL goes to Api.getImageUrl. A valid absolute URL goes through
      // UserUtils.appendUrlIgnore instead.
      val finalIconUrl: String =
        if (TextUtils.isEmpty(iconUrl) || !URLUtil.isValidUrl(iconUrl)) {
          Api.getImageUrl(iconUrl)
        } else {
          UserUtils.appendUrlIgnore(iconUrl)
        }
      // The placeholder shows while loading. Because Glide binds the request to coinIcon, a
      // recycled row's older request is replaced by this one.
      com.bumptech.glide.Glide.with(context)
        .load(finalIconUrl)
        .centerCrop()
        .placeholder(R.drawable.all_circle_item_placeholder_30dp)
        .into(coinIcon)
      tvSymbolName.text = com.microsoft.clarity.dj.MarketDataCenter.e().i(item.profitRankSymbol?:"")
      tvCoinFullName.text = com.microsoft.clarity.dj.MarketDataCenter.d().r(baseToken)
      // Each amount uses 2 decimals and a " USDT" suffix. Each colour is chosen from that same
      // amount, with 2 passed to ik.c.c.
      totalProfit.text = "${com.microsoft.clarity.ik.c.e(item.profitRankTotalProfit, 2, false, true)} ${"USDT"}"
      totalProfit.setTextColor(com.microsoft.clarity.ik.c.c(item.profitRankTotalProfit, context, 2))

      closePnlLabel.text = com.microsoft.clarity.t8.LocalizedTexts.lb()
      closePnlValue.text = "${com.microsoft.clarity.ik.c.e(item.profitRankClosePositionPnl, 2, false, true)} ${"USDT"}"
      closePnlValue.setTextColor(com.microsoft.clarity.ik.c.c(item.profitRankClosePositionPnl, context, 2))
      fundingRateLabel.text = com.microsoft.clarity.t8.LocalizedTexts.oc()
      fundingRateValue.text = "${com.microsoft.clarity.ik.c.e(item.profitRankFundingRate, 2, false, true)} ${"USDT"}"
      fundingRateValue.setTextColor(com.microsoft.clarity.ik.c.c(item.profitRankFundingRate, context, 2))
      feeLabel.text = com.microsoft.clarity.t8.LocalizedTexts.ui()
      feeValue.text = "${com.microsoft.clarity.ik.c.e(item.profitRankFee, 2, false, true)} ${"USDT"}"
      feeValue.setTextColor(com.microsoft.clarity.ik.c.c(item.profitRankFee, context, 2))

      // The listener is set again on every bind. The breakdown's visibility is not reset, so a
      // recycled row keeps its previous expanded state.
      totalProfit.setOnClickListener {
        if (detailLayout.visibility == View.VISIBLE) {
          detailLayout.visibility = View.GONE
        } else {
          detailLayout.visibility = View.VISIBLE
        }
      }
      // onBindViewHolder passes true only for the last position, so just the final ranking row
      // shows the last-updated time.
      if (isShowLastUpdateTime){
        updatedTimeLayout.visibility = View.VISIBLE
        updatedTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Aa()
        if (item.lastUpdateDate < 0 ) {
          updatedTimeValue.text = "--"
        } else {
          val date = com.microsoft.clarity.ma.DateTimeHelper.j(item.lastUpdateDate, "UTC")
          updatedTimeValue.text = "$date(UTC+0)"
        }
      }else{
        updatedTimeLayout.visibility = View.GONE
      }

    }
  }

  /**
   * Shows the portfolio chart with its legend and the last-updated time. Tapping the time reports
   * onPortfolioClick, and the time alone can be refreshed through a payload.
   */
  inner class PortfolioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val titleView = itemView.findViewById<FontTextView>(R.id.tv_spot_portfolio_value_title)
    private val portfolioView = itemView.findViewById<PnlPortfolioView>(R.id.chart_portfolio_view)
    private val updatedTimeTitle = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time_title)
    private val updatedTimeValue = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time)
    init {
      updatedTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Aa()

      updatedTimeValue.setOnClickListener {
        listener?.onPortfolioClick()
      }
    }

    fun bind(analysisItemData: NewPnlAnalysisItemData) {
      titleView.text = analysisItemData.title
      titleView.setTypeface(com.microsoft.clarity.pl.AppFontStore.i(titleView.context).l(2))
      bindUpdatedTime(analysisItemData)
      // portfolioData and portfolioLegendData are both passed to the view, which draws the chart
      // and its legend.
      portfolioView.fillData(analysisItemData.portfolioData,analysisItemData.portfolioLegendData)
    }

    /**
     * A lastUpdateDate of 0 or less shows "--". Other values are formatted in UTC with "(UTC+0)".
     * This is public so that the payload bind can refresh only this line.
     */
    fun bindUpdatedTime(analysisItemData: NewPnlAnalysisItemData) {
      if (analysisItemData.lastUpdateDate <=  0) {
        updatedTimeValue.text = "--"
      } else {
        val date = com.microsoft.clarity.ma.DateTimeHelper.j(analysisItemData.lastUpdateDate, "UTC")
        updatedTimeValue.text = "$date(UTC+0)"
      }
    }
  }

  /**
   * The theme colours are set before the switch so that any holder built below,
   * CumulativePnlHolder in particular, sees them in its init. Types 1, 3 and 5 return a cached
   * holder after the first call, so each of those cards exists at most once per adapter.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    bgColor = com.jess.arms.utils.ArmsUtils.q(parent.context, R.attr.bgLevelSecondary)
    textTertiaryColor = com.jess.arms.utils.ArmsUtils.q(parent.context, R.attr.textTertiaryColor)
    axisGridColor = com.jess.arms.utils.ArmsUtils.q(parent.context, R.attr.dividerPrimary)
    axisLineColor = com.jess.arms.utils.ArmsUtils.q(parent.context, R.attr.dividerPrimary)
    gridColor = com.jess.arms.utils.ArmsUtils.q(parent.context, R.attr.dividerPrimary)
    return when (viewType) {

      0 -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_profit_rank_empty_data, parent, false)
        EmptyDataHolder(view)
      }
      // The cached daily holder gets the listener only when it is first made. A setListener call
      // made afterwards does not reach it.
      1 -> {
          var dailyPnlHolder = dailyPnlHolder
          if (dailyPnlHolder == null) {
            val view = LayoutInflater.from(parent.context)
              .inflate(R.layout.item_pnl_analysis_daily_v2, parent, false)
            dailyPnlHolder = DailyPnlHolder(view, type)
            dailyPnlHolder.setListener(listener)
            this.dailyPnlHolder = dailyPnlHolder
          }
          dailyPnlHolder
        }

        2 -> {
          val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pnl_analysis_cumulative_v2, parent, false)
          CumulativePnlHolder(view)
        }

        3 -> {
          var equityTrendHolder = equityTrendHolder
          if (equityTrendHolder == null) {
            val view = LayoutInflater.from(parent.context)
              .inflate(R.layout.item_pnl_analysis_equity_trend_v2, parent, false)
            // Types 0 and 1 replace the inflated params with fresh match-parent by wrap-content
            // MarginLayoutParams, which start with zero margins.
            if (type == 0 || type == 1) {
              view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
              )
            }
            equityTrendHolder = EquityTrendHolder(view)
            this.equityTrendHolder = equityTrendHolder
          }
          equityTrendHolder
        }

        4 -> {
          val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pnl_analysis_portfolio, parent, false)
          PortfolioHolder(view)
        }

        5 -> {
          var profitRankHolder = profitRankHolder
          if (profitRankHolder == null) {
            val view = LayoutInflater.from(parent.context)
              .inflate(R.layout.item_pnl_analysis_profit_rank, parent, false)
            if (type == 0 || type == 1) {
              view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
              )
            }
            profitRankHolder = ProfitRankHolder(view)
            this.profitRankHolder = profitRankHolder
          }
          profitRankHolder
        }

        6 -> {
          val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profit_rank, parent, false)
          ProfitRankItemHolder(view)
        }

        else -> {
          // Any unlisted view type gets a new, uncached EquityTrendHolder.
          val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pnl_analysis_equity_trend_v2, parent, false)
          EquityTrendHolder(view)
        }
      }
    }
    /**
     * This swaps the whole list and redraws every row. Cached holders are reused, keeping their
     * tab and date state.
     */
    fun setNewData(newData: List<NewPnlAnalysisItemData>) {
      this.items = newData
      notifyDataSetChanged()
    }

    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int
    ) {
      // The view type is read again from the item, so each cast below matches the holder that
      // onCreateViewHolder made for that type.
      val itemType = getItemViewType(position)

      when (itemType) {
        0 -> (holder as EmptyDataHolder).bind(items[position])
        1 -> (holder as DailyPnlHolder).bind(
          items[position]
        )
        2 -> (holder as CumulativePnlHolder).bind(
          items[position]
        )

        3 -> (holder as EquityTrendHolder).bind(
          items[position]
        )

        4 -> (holder as PortfolioHolder).bind(
          items[position]
        )

        5 -> (holder as ProfitRankHolder).bind(
          items[position]
        )
        6 -> (holder as ProfitRankItemHolder).bind(items[position],(position == itemCount - 1))

        else -> (holder as PortfolioHolder).bind(items[position])
      }
    }

    /**
     * An empty payload list does a full bind. Otherwise only payloads whose text is
     * "update_last_time" act, refreshing the time on a PortfolioHolder, and any other payload
     * changes nothing.
     */
    override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int,
      payloads: List<Any?>
    ) {
      if (payloads.isEmpty()) {
        onBindViewHolder(holder, position)
      }else{
        for (payload in payloads) {
          // 可以根据 payload 类型进行差异化更新
          if (payload.toString() == "update_last_time") {
            (holder as PortfolioHolder).bindUpdatedTime(items[position])
          }
      }
    }
  }

    /**
     * One row per item. An empty list shows nothing, because the empty card is itself an item of
     * view type 0.
     */
    override fun getItemCount(): Int {
      return items.size
    }

  /**
   * The empty-state card. The message is set once in init, and only the last-updated time changes
   * on bind.
   */
  inner class EmptyDataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    private val emptyText = itemView.findViewById<TextView>(R.id.empty_text)
    private val updatedTimeLayout = itemView.findViewById<LinearLayout>(R.id.id_last_updated_time_ll)
    private val updatedTimeTitle = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time_title)
    private val updatedTimeValue = itemView.findViewById<FontTextView>(R.id.tv_last_updated_time)
    init {
      emptyText.text = com.microsoft.clarity.t8.LocalizedTexts.d7()
    }
    fun bind(item: NewPnlAnalysisItemData) {
      updatedTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Aa()
      // A negative lastUpdateDate shows "--". Zero and above are formatted in UTC with the
      // "(UTC+0)" suffix.
      if (item.lastUpdateDate < 0) {
        updatedTimeValue.text = "--"
      } else {
        val date = com.microsoft.clarity.ma.DateTimeHelper.j(item.lastUpdateDate, "UTC")
        updatedTimeValue.text = "$date(UTC+0)"
      }
    }
  }

  /**
   * Each item carries its own viewType, so the data alone decides the card and its position in the
   * list.
   */
  override fun getItemViewType(position: Int): Int {
    return items[position].viewType
  }

}
