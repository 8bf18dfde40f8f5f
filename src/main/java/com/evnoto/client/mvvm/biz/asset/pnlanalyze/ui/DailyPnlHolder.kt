/*
 * Shows one profit-and-loss card in a list: a header tab switches between a calendar or month grid
 * and a bar chart, and a second tab switches between daily and monthly data. The constructor
 * builds all tabs, listeners and the chart style once; bind then loads a NewPnlAnalysisItemData
 * and redraws the views. The fields mainTab, monthMode and rangeType hold the current selections
 * and survive rebinding. Every tab listener writes one of them and then calls updateVisibility,
 * updateChartData and updateDateRange, which read them together with analysisItem.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.google.android.material.tabs.TabLayout
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.markerview.FuturePnlMarkView
import com.evnoto.client.mvp.ui.widget.markerview.TotalPnlMarkView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.PnlCalendarView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.NewPnlAnalysisItemData
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.uicomponents.tablayout.FontTabLayout
import com.evnoto.uicomponents.text.FontTextView
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pg.PnlCalendarDays
import com.microsoft.clarity.t8.LocalizedTexts
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * type picks the chart marker (0 gives TotalPnlMarkView, anything else gives FuturePnlMarkView)
 * and turns on month-cell clicks only when it is 0.
 */
class DailyPnlHolder(
    itemView: View,
    private val type: Int,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Taken from itemView once and used for inflating tab views, loading drawables and resolving
     * theme attributes.
     */
    private val context: Context = itemView.context

    private val titleView: FontTextView = itemView.findViewById(R.id.tv_daily_pnl_title)
    private val chart: BarChart = itemView.findViewById(R.id.chart_daily_pnl)
    private val startView: FontTextView = itemView.findViewById(R.id.tv_daily_pnl_start)
    private val endView: FontTextView = itemView.findViewById(R.id.tv_daily_pnl_end)
    private val mainTabLayout: FontTabLayout =
        itemView.findViewById(R.id.tab_layout)
    private val monthlyRecyclerView: RecyclerView = itemView.findViewById(R.id.monthly_recyclerview)

    private val dailyMonthlyTabs: FontTabLayout = itemView.findViewById(R.id.tab_daily_monthly_select)
    private val periodTabLayout: FontTabLayout = itemView.findViewById(R.id.tab_layout_period)
    /**
     * Both groups are ConstraintLayout Groups, so changing their visibility shows or hides every
     * view they reference together.
     */
    private val chartGroup: androidx.constraintlayout.widget.Group =
        itemView.findViewById(R.id.chart_group)
    private val dailyMonthlyContainer: ViewGroup =
        itemView.findViewById(R.id.daily_monthly_container)
    private val calendarGroup: androidx.constraintlayout.widget.Group =
        itemView.findViewById<Group>(R.id.select_calender_group)
    private val monthTitleView: FontTextView = itemView.findViewById(R.id.month_title_tv)
    private val nextMonthButton: ImageView = itemView.findViewById(R.id.select_next_month)
    private val prevMonthButton: ImageView = itemView.findViewById(R.id.select_before_month)
    private val calendarView: PnlCalendarView = itemView.findViewById(R.id.pnl_calender_view)

    private val tabContainer: ViewGroup = itemView.findViewById(R.id.tab_layout_container)
    /**
     * Stays hidden until adjustPlaceholder finds that the title and tabs don't fit on one row.
     */
    private var placeholderView: View = itemView.findViewById(R.id.placeholder_view)
    /**
     * Tag of the selected header tab: 0 shows the calendar or month grid, 1 shows the bar chart;
     * it is read by updateVisibility.
     */
    private var mainTab: Int = 0

    /** 0日度，1月度 */
    private var monthMode: Int = 0
    /**
     * Null until the first bind; updateChartData returns early while it is null, and
     * updateDateRange then blanks the date labels.
     */
    private var analysisItem: NewPnlAnalysisItemData? = null

    /**
     * Read through getListener at callback time, so a listener set after construction still
     * receives calendar events.
     */
    private var listener: NewPnlAnalysisAdapter.PnlAnalysisListener? = null

    /**
     * Inflated with a null parent, so the layout's root layout params are not applied until
     * TabLayout adds the view.
     */
    fun createTabView(): View = View.inflate(context, R.layout.pnl_daily_tab_item_layout, null)

    /**
     * Starts at 1, which equals STR_7_TAB, so the chart opens on the 7-day range, matching the
     * first period tab that is selected automatically.
     */
    private var rangeType: Int = 1
    /**
     * mapOf keeps insertion order, so the 7-day label becomes the first tab; if both localized
     * texts were equal, the map would hold one entry and only one tab would be built.
     */
    private val periodSelectTabs: Map<String, Int> by lazy {
        mapOf(
            LocalizedTexts.W7() to STR_7_TAB,
            LocalizedTexts.X7() to STR_30_TAB,
        )
    }
    /**
     * Theme colours are resolved once, when the holder is created, and reused by setupChart.
     */
    private val labelColor = j.q(itemView.context, R.attr.textTertiaryColor)
    private val gridColor = j.q(itemView.context, R.attr.dividerPrimary)
    private val axisColor = j.q(itemView.context, R.attr.dividerPrimary)
    private val axisLeftColor = j.q(itemView.context, R.attr.dividerPrimary)
    private val backgroundColor = j.q(itemView.context, R.attr.bgLevelSecondary)

    /**
     * Tabs are added before their listeners, so the first tab of each layout is selected
     * automatically without firing a callback; the styling done here has to match that initial
     * selection.
     */
    init {
        calendarView.bindHeader(
            titleView = monthTitleView,
            futureView = nextMonthButton,
            pastView = prevMonthButton,
        )
        // Stores the shown month's timestamp on the current item before forwarding it, so the item
        // already holds that timestamp when the listener runs.
        calendarView.onMonthChange = object : PnlCalendarView.OnMonthChangeListener {
            override fun onMonthChanged(timeMillis: Long, hasData: Boolean, positionInMonth: Int) {
                analysisItem?.calendarShareTimestamp = timeMillis
                getListener()?.onDateRangeChanged(timeMillis, hasData, positionInMonth)
            }
        }
        // Passes day clicks through unchanged; the item type is left for the listener to check.
        calendarView.dayViewClickedListener = object : PnlCalendarView.OnDayClickListener {
            override fun onDayClicked(view: View?, item: Any?) {
                getListener()?.onViewClick(view, item)
            }

        }
        // Marks the grid with a view tag that some other code can look up; nothing in this holder
        // reads it.
        monthlyRecyclerView.setTag(R.id.tag_coordinator_scrollview_no_scroll, "noScroll")
        mainTabLayout.apply {
            // The daily tab is styled as selected from the start (primary text, primary tint,
            // filled background), because it is auto-selected without onTabSelected being called.
            val dailyTabView = createTabView().also {
                val title = it.findViewById<FontTextView>(R.id.tv_tab_title)
                title.text = LocalizedTexts.sa()
                title.setTextAppearance(R.style.Text_Body2_PrimaryColor)

                val iconView = it.findViewById<ImageView>(R.id.iv_tab_icon)
                val drawable = (AppCompatResources.getDrawable(
                    this@DailyPnlHolder.context,
                    R.drawable.calendar_selected_state
                ))
                drawable?.let { drawable ->
                    drawable.mutate() // 确保不会影响其他地方的相同资源
                    DrawableCompat.setTint(
                        drawable,
                        j.q(
                            this@DailyPnlHolder.context,
                            R.attr.iconPrimaryColor
                        )
                    ) // 使用 primary 颜色
                }
                iconView.setImageDrawable(drawable)
                it.setBackground(
                    ContextCompat.getDrawable(
                        this@DailyPnlHolder.context,
                        R.drawable.all_bg_fillsegmentselected_corner_4dp
                    )
                )
            }
            // The tag, not the position, is what onTabSelected copies into mainTab.
            addTab(newTab().apply { tag = 0 }.setCustomView(dailyTabView))
            // The second tab starts in the unselected style: tertiary text and tint and no
            // background.
            val periodTabView = createTabView().also {
                val title = it.findViewById<FontTextView>(R.id.tv_tab_title)
                title.text = LocalizedTexts.ra()
                title.setTextAppearance(R.style.Text_Body2_TertiaryColor)
                val iconView = it.findViewById<ImageView>(R.id.iv_tab_icon)
                val drawable = (AppCompatResources.getDrawable(
                    this@DailyPnlHolder.context,
                    R.drawable.barchart_selected_state
                ))
                drawable?.let { drawable ->
                    drawable.mutate()  // 确保不会影响其他地方的相同资源
                    DrawableCompat.setTint(drawable, j.q(this@DailyPnlHolder.context, R.attr.iconTertiaryColor))
                }
                iconView.setImageDrawable(drawable)
            }
            addTab(newTab().apply { tag = 1 }.setCustomView(periodTabView))
            // Restyles both tabs whenever the selection changes; a reselection does nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // Mutating again before tinting keeps the tint on this tab's own drawable copy,
                // and background resource 0 removes the filled background.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.apply {
                        (findViewById<ImageView>(R.id.iv_tab_icon).drawable.mutate()).apply { DrawableCompat.setTint(this, j.q(this@DailyPnlHolder.context, R.attr.iconTertiaryColor)) }
                        findViewById<FontTextView>(R.id.tv_tab_title).setTextAppearance(R.style.Text_Body2_TertiaryColor)
                        setBackgroundResource(0)
                    }
                }

                // The background drawable set last is the one that shows, giving the same look as
                // the initial daily tab.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.apply {
                        (findViewById<ImageView>(R.id.iv_tab_icon).drawable.mutate()).apply { DrawableCompat.setTint(this, j.q(this@DailyPnlHolder.context, R.attr.iconPrimaryColor)) }
                        findViewById<FontTextView>(R.id.tv_tab_title).setTextAppearance(R.style.Text_Body2_PrimaryColor)
                        setBackgroundResource(j.s(this@DailyPnlHolder.context, R.attr.shapeSolidRadius4BackgroundColor2))
                        setBackground(
                            ContextCompat.getDrawable(
                                this@DailyPnlHolder.context,
                                R.drawable.all_bg_fillsegmentselected_corner_4dp
                            )
                        )
                    }
                    // mainTab is updated before updateVisibility runs, because updateVisibility
                    // reads it.
                    mainTab = tab?.tag as Int

                    updateVisibility()
                    // The tracker call runs only when the calendar tab (tag 0) becomes selected.
                    if (mainTab == 0) {
                        com.microsoft.clarity.l9.TradingEventTracker.x2().W0()
                    }
                }

            })
        }
        // Posted so that it runs after layout, when the measured widths used by adjustPlaceholder
        // are no longer zero.
        tabContainer.post {
            adjustPlaceholder(itemView, this)
        }

        // Tags 0 and 1 match monthMode's values, so the selected tag can be copied into monthMode
        // directly.
        dailyMonthlyTabs.apply {
            val tab = newTab()
            tab.setText(LocalizedTexts.xa())
            tab.setTag(0)
            addTab(tab)

            val tab2 = newTab()
            tab2.setText(LocalizedTexts.Ca())
            tab2.setTag(1)
            addTab(tab2)
            // Pulls each tab 10 px toward the start edge; any exception is only printed, and setup
            // continues.
            try {
                tab.view.layoutParams = (tab.view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = -10
                }
                tab2.view.layoutParams = (tab2.view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = -10
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // 设置tab选中监听
        dailyMonthlyTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // monthMode is set first so that all three refreshes read the new mode; visibility
            // also updates the marker's monthly flag before the chart data is replaced.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                monthMode = tab?.tag as Int
                updateVisibility()
                updateChartData()
                updateDateRange()
            }

        })
        // Adds a spacing decoration built from the dp_2 dimension to the month grid.
        monthlyRecyclerView.addItemDecoration(
            com.microsoft.clarity.xo.SpacingDecorationBuilder.a()
                .g(monthlyRecyclerView.resources.getDimensionPixelSize(R.dimen.dp_2))
                .e()
        )
        // Three columns with vertical scrolling turned off, so the 12 months fill four rows and
        // the grid scrolls only with its parent.
        monthlyRecyclerView.layoutManager = object :
            GridLayoutManager(monthlyRecyclerView.context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // 刷新区间筛选标签
        periodSelectTabs.forEach {
            // Each tab's tag holds the range constant, so rangeType can be copied straight from
            // the tag when a tab is selected.
            val tabCombo = periodTabLayout.newTab()
            tabCombo.setText(it.key)
            tabCombo.setTag(it.value)
            periodTabLayout.addTab(tabCombo)
        }

        // 设置tab选中监听
        periodTabLayout.addOnTabSelectedListener(object : com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The date range is refreshed after the chart data, so the labels follow the new
                // range.
                rangeType = tab.tag as Int
                updateChartData()
                updateDateRange()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
            }
        })
        // Runs last, after the colour fields used in its axis styling have already been
        // initialised.
        setupChart()
    }

    /**
     * Must run on the main thread, like all view updates; the four calendar bounds must each
     * convert to a non-null CalendarDay, or the !! assertions below throw.
     */
    fun bind(item: NewPnlAnalysisItemData) {
        // Assigned first so that any tab listener fired by the select() calls below already sees
        // the new item.
        analysisItem = item
        // 根据保存的状态设置UI
        mainTabLayout.getTabAt(mainTab)?.select()
        dailyMonthlyTabs.getTabAt(monthMode)?.select()

        updateVisibility()
        val allMonths = ArrayList<AnalysisCalendarEntity>()
        val monthSize = item.analysisMonthList?.size ?: 0
        val skip = 12 - monthSize
        // 设置开始时间的日历实例
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // 将日历设置为当前的前11个月
        calendar.add(Calendar.MONTH, -11)
        // Pads the list to 12 entries. For example, 9 months of data give skip = 3: positions 0 to
        // 2 are "--" placeholders for 11, 10 and 9 months back, and positions 3 to 11 take data
        // items 0 to 8. With more than 12 months, skip is negative and the list stays empty.
        if (skip >= 0) {
            for (i in 0 until 12) {
                if (i < skip) {
                    allMonths.add(
                        AnalysisCalendarEntity(
                            calendar.timeInMillis.toString(),
                            "--",
                            null
                        )
                    )
                    // The calendar is advanced only in placeholder positions, because real entries
                    // already carry their own data.
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    allMonths.add(item.analysisMonthList!![i - skip])

                }

            }
        }
        // The padded list is stored back on the item, so other code reading the item can use the
        // same 12 entries.
        item.fullAnalysisMonthList = allMonths
        val monthlyPnlAdapter = MonthlyPnlAdapter(allMonths)
        // Placeholders have null extraData, so clicks on them fail the type check and are ignored.
        if (type == 0) {
            monthlyPnlAdapter.setOnItemClickListener { adapter, view, position ->
                if (allMonths[position].extraData is TotalPnlDailyDetailEntity) {
                    listener?.onPortfolioDetailClick(allMonths[position].extraData as TotalPnlDailyDetailEntity)
                }
            }
        }
        monthlyRecyclerView.adapter = monthlyPnlAdapter
        titleView.text = item.title

        // The bounds come from the item's daily timestamps, converted through PnlCalendarDays.
        calendarView.setDateRange(
            min = CalendarDay.from(PnlCalendarDays.b(item.dailyMinTime))!!,
            max = CalendarDay.from(PnlCalendarDays.b(item.dailyMaxTime))!!,
            selectMin = CalendarDay.from(PnlCalendarDays.b(item.dailySelectStartTime))!!,
            selectMax = CalendarDay.from(PnlCalendarDays.b(item.dailySelectEndTime))!!
        )
        // Data is set after the date range, so the calendar already knows its bounds when the
        // daily list arrives.
        calendarView.setData(
            item.analysisDailyList,
            item.isSelectDailyMinDate
        )

        // chart.s is called with null and true before updateDateRange runs and a new marker is
        // attached.
        chart.s(null, true)
        updateDateRange()
        // Each bind creates a new marker, gives it the chart, and tags it with the item's currency
        // scale and currency; its monthly flag starts from monthMode.
        if (type == 0) {
            val marker = TotalPnlMarkView(context)
            marker.setChartView(chart)
            chart.setMarker(marker)
            marker.setIsMonthly(monthMode == 1)
            marker.setTag(R.id.tag_fnl_marker_view_scale, item.currencyScale)
            marker.setTag(R.id.tag_fnl_marker_view_currency, item.currency)
        } else {
            val marker = FuturePnlMarkView(context)
            // Only the future-style marker is told not to use UTC+8.
            marker.setUseUtc8(false)
            marker.setChartView(chart)
            chart.setMarker(marker)
            marker.setIsMonthly(monthMode == 1)
            marker.setTag(R.id.tag_fnl_marker_view_scale, item.currencyScale)
            marker.setTag(R.id.tag_fnl_marker_view_currency, item.currency)
        }
        // Runs after the marker is set up, so the refreshed data uses the marker for the current
        // item.
        updateChartData()
    }

    /**
     * Sets up the chart without scaling and with only horizontal drag, and hides the description,
     * the right axis and the legend.
     */
    private fun setupChart() {
        chart.apply {
            setDrawValueAboveBar(false)
            description.g(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)

            setNoDataText("")
            setDragXEnabled(true)
            setDragYEnabled(false)

            setMinOffset(0f)
            extraBottomOffset = 10f
            extraTopOffset = 5f

            xAxis.apply {
                f0(XAxis.XAxisPosition.BOTTOM)
                S(false)
                this.R(false)
                h(this@DailyPnlHolder.labelColor)
                L(this@DailyPnlHolder.gridColor)
                M(1f)
                U(this@DailyPnlHolder.axisColor)
                V(1f)
            }

            axisLeft.apply {
                h(this@DailyPnlHolder.labelColor)
                L(0)
                U(this@DailyPnlHolder.axisColor)
                M(1f)
                V(1f)
                l(10f, 10f, 0f)
                u0(25f)
                t0(25f)
                r0(true)
                v0(this@DailyPnlHolder.axisLeftColor)
                w0(1f)
                W(5)
            }

            // 不显示右侧Y轴
            axisRight.g(false)

            // 不显示图例
            legend.g(false)
        }
    }

    /**
     * Picks the data and colours from monthMode first and then rangeType; in monthly mode
     * rangeType is ignored.
     */
    private fun updateChartData() {
        val item = analysisItem ?: return
        val entries = if (monthMode == 0) {
            if (rangeType == STR_7_TAB) item.last7DaysPnlData else item.last30DaysPnlData
        } else {
            item.monthlyPnlData
        }
        val colors = if (monthMode == 0) {
            if (rangeType == STR_7_TAB) item.last7DaysPnlColors else item.last30DaysPnlColors
        } else {
            item.monthlyPnlColors
        }
        // 判断是否所有金额都小于0
        val isAllNegative: Boolean = entries.all { it.y < 0f }
        // all() is true for an empty list, so an item with no entries also takes the branch that
        // fixes the maximum at 0.
        if (isAllNegative) {
            // 所有数据为负值时，柱体区域整体上移，y 轴最大值设置为 0
            chart.axisLeft.N(0f)
            chart.axisLeft.K()
        } else {
            // 恢复自动范围（支持正负）
            chart.axisLeft.J()
            chart.axisLeft.K()
        }
        // Once the chart holds a data set, the first set is refilled in place, so its styling
        // carries over to later binds and tab switches.
        if (chart.data != null && chart.data.f() > 0) {
            val set = chart.data.e(0) as com.github.mikephil.charting.data.BarDataSet
            set.b1(entries)
            set.S0(colors)
            chart.data.t()
            chart.z()
        } else {
            // Built only the first time; here colours are passed to both S0 and V0, while the
            // reuse path above calls only S0.
            val set = com.github.mikephil.charting.data.BarDataSet(entries, "DailyPnlDataSet")
            set.S0(colors)
            set.V0(colors)
            val barData = com.github.mikephil.charting.data.BarData(set)
            barData.u(false)
            chart.setData(barData)
        }
        // Forces a redraw in both paths.
        chart.invalidate()
    }

    /**
     * Missing items, missing timestamps and unknown range values all become -1, which blanks both
     * labels.
     */
    private fun updateDateRange() {
        val item = analysisItem
        val (start, end) = if (monthMode == 0) {
            if (rangeType == STR_7_TAB) {
                (item?.last7DaysStartTimestamp ?: -1L) to (item?.last7DaysEndTimestamp ?: -1L)
            } else if (rangeType == STR_30_TAB) {
                (item?.last30DaysStartTimestamp ?: -1L) to (item?.last30DaysEndTimestamp ?: -1L)
            } else {
                -1L to -1L
            }
        } else {
            (item?.monthlyStartTimestamp ?: -1L) to (item?.monthlyEndTimestamp ?: -1L)
        }
        // Only start is checked, so a valid start with a missing end still formats the -1 end
        // value.
        if (start < 0) {
            startView.text = ""
            endView.text = ""
        } else {
            // 日度显示日期，月度用yyyy-MM格式
            startView.text =
                if (monthMode == 0) DateTimeHelper.h(
                    start,
                    "UTC"
                ) else DateTimeHelper.i(
                    start,
                    "yyyy-MM",
                    "UTC"
                )
            endView.text = if (monthMode == 0) DateTimeHelper.h(
                end,
                "UTC"
            ) else DateTimeHelper.i(
                end,
                "yyyy-MM",
                "UTC"
            )
        }
    }

    /**
     * Mode 1 shows the chart and keeps the marker's monthly flag in line with monthMode. Mode 0
     * shows either the day calendar or the 12-month grid.
     */
    private fun updateVisibility() {
        if (mainTab == 1) { // 收益柱状图模式
            // 图表区域可见
            chartGroup.visibility = View.VISIBLE
            calendarView.visibility = View.GONE
            monthlyRecyclerView.visibility = View.GONE
            calendarGroup.visibility = View.GONE
            // The period tabs appear only for daily bars, because monthly bars have a single fixed
            // series.
            if (monthMode == 0) {
                periodTabLayout.visibility = View.VISIBLE
                if (chart.markerView is FuturePnlMarkView) (chart.markerView as FuturePnlMarkView).setIsMonthly(
                    false
                )
                if (chart.markerView is TotalPnlMarkView) (chart.markerView as TotalPnlMarkView).setIsMonthly(
                    false
                )
            } else if (monthMode == 1) {
                // 隐藏跨度筛选标签
                periodTabLayout.visibility = View.GONE
                if (chart.markerView is FuturePnlMarkView) (chart.markerView as FuturePnlMarkView).setIsMonthly(true)
                if (chart.markerView is TotalPnlMarkView) (chart.markerView as TotalPnlMarkView).setIsMonthly(true)
            }
        } else if (mainTab == 0) { // 每日盈亏模式
            // 图表区域隐藏
            chartGroup.visibility = View.GONE
            // 跨度筛选标签隐藏
            periodTabLayout.visibility = View.GONE
            if (monthMode == 0) { // 按日
                monthlyRecyclerView.visibility = View.GONE
                calendarGroup.visibility = View.VISIBLE
                // The adapter is refreshed before the calendar is made visible, and the pager is
                // laid out again afterwards so that its pages measure at their visible size.
                calendarView.refreshAdapter()
                calendarView.visibility = View.VISIBLE
                calendarView.relayoutPager()
            } else if (monthMode == 1) { // 按月
                calendarGroup.visibility = View.GONE
                monthlyRecyclerView.visibility = View.VISIBLE
                calendarView.visibility = View.GONE
                // Rebinds the month cells, because bind may have replaced the adapter data while
                // the grid was hidden.
                monthlyRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Used by the calendar callbacks, so they always use the listener set most recently.
     */
    fun getListener(): NewPnlAnalysisAdapter.PnlAnalysisListener? = listener

    fun setListener(listener: NewPnlAnalysisAdapter.PnlAnalysisListener?) {
        this.listener = listener
    }

    /**
     * The range constants are the tags of the period tabs: 1 for 7 days and 0 for 30 days.
     */
    companion object {
        private const val STR_7_TAB: Int = 1
        private const val STR_30_TAB: Int = 0
        /**
         * Works only after layout, because it uses measured widths; this is why it is posted from
         * the constructor.
         */
        fun adjustPlaceholder(itemView: View, holder: DailyPnlHolder) {
            val parent = itemView
            val availableWidth =
                parent.measuredWidth - parent.resources.getDimension(R.dimen.dp_38).toInt()
            val totalTabWidth =
                holder.tabContainer.measuredWidth + holder.titleView.measuredWidth
            // For example, an itemView 1080 px wide with dp_38 equal to 100 px leaves 980 px; a
            // 600 px tab row plus a 400 px title needs 1000 px, so the placeholder is shown.
            // Nothing here ever hides it again.
            if (totalTabWidth > availableWidth) {
                // 标题与标签放不下时显示占位视图
                holder.placeholderView.visibility = View.VISIBLE
                // Asks for another layout pass so that the newly visible placeholder takes up
                // space.
                parent.requestLayout()
            }
        }
    }
}
