/*
 * Shows a paged monthly calendar for the daily data in pnlDailyData, as a ViewGroup that hosts one
 * CalendarPager fed by a MonthPagerAdapter of MonthView pages. Callers set the bounds with
 * setDateRange and then call setData, which passes the range to the adapter, can scroll to a
 * target month and refreshes the header. The title and arrow views are supplied from outside
 * through bindHeader. Page changes, whether swiped or triggered by the arrows, arrive in
 * onPageSelected, which updates selectedDate, the title and the arrow tint and reports the month
 * to onMonthChange. Day clicks from the adapter are passed on to dayViewClickedListener.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.text.FontTextView
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pg.PnlCalendarDays
import com.microsoft.clarity.pg.PnlCalendarTitle
import com.microsoft.clarity.pg.a
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class PnlCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    private val headerController = PnlCalendarTitle()   // 日历标题栏
    private var pagerAdapter: a<MonthView>   // 日历ViewPager 的Adapter
    private var pager: CalendarPager = CalendarPager(getContext())

    /**
     * Keyed by the toString of a date; onPageSelected looks up each month's first date here.
     */
    var pnlDailyData: LinkedHashMap<String, AnalysisCalendarEntity>? = null
        private set

    /**
     * Both start at today and change only through setDateRange; setData hands them to the adapter
     * as the pageable range.
     */
    private var minDate: CalendarDay
    private var maxDate: CalendarDay

    // 允许选择的日期范围
    var selectMinDate: CalendarDay
    /**
     * Like selectMinDate, it starts at LocalDate.MIN until setDateRange replaces it; setData
     * scrolls here only when it lies within minDate..maxDate.
     */
    var selectMaxDate: CalendarDay
    var firstDayOfWeek: DayOfWeek
    private var nextArrow: ImageView? = null
    private var previousArrow: ImageView? = null

    var onMonthChange: OnMonthChangeListener? = null
    var dayViewClickedListener: OnDayClickListener? = null
    private var selectedDate: CalendarDay? = null
    /**
     * Read from the dp_49 dimension in pixels on first use and truncated by toInt(); onMeasure
     * uses it as the row height and as a fallback tile width.
     */
    private val defaultTileSizeDpLazy = lazy { resources.getDimension(com.evnoto.R.dimen.dp_49).toInt() }
    private val navigationClickListener: View.OnClickListener

    init {
        minDate = CalendarDay.today()
        maxDate = CalendarDay.today()
        selectMinDate = CalendarDay.from(LocalDate.MIN)
        selectMaxDate = CalendarDay.from(LocalDate.MIN)
        firstDayOfWeek = DayOfWeek.MONDAY

        val a = context.obtainStyledAttributes(attrs, R.styleable.PnlCalendarView)
        val showOtherDates = a.getBoolean(
            R.styleable.PnlCalendarView_showOtherDates, false
        )
        // The TypedArray must be recycled once the attribute is read.
        a.recycle()

        pager.offscreenPageLimit = 1
        pagerAdapter = MonthPagerAdapter(this, false, showOtherDates).apply {
            n { widget, day ->
                dispatchDayClick(widget, day)
            }
        }
        pager.adapter = pagerAdapter

        // Its height is a number of rows, not pixels: onMeasure multiplies it by the tile height,
        // so one extra row beyond the visible weeks is reserved.
        pagerAdapter.i(true)
        val bottomHeight = CalendarMode.MONTHS.visibleWeeksCount + 1
        pager.layoutParams = LayoutParams(bottomHeight)
        pager.addOnPageChangeListener(this)
        addView(pager)

        // One listener serves both arrows; onNavigationClick tells them apart by reference.
        navigationClickListener = OnClickListener { v -> onNavigationClick(v) }
    }

    val defaultTileSizeDp: Int
        get() = defaultTileSizeDpLazy.value

    private val weekCountBasedOnMode: Int
        get() = CalendarMode.MONTHS.visibleWeeksCount

    /**
     * Scrolls the pager, without animation, to the page of the given day.
     *
     * @param calendarDay the day whose page is shown
     */
    private fun setCurrentDate(calendarDay: CalendarDay?) {
        if (calendarDay == null) {
            return
        }
        val index = pagerAdapter.c(calendarDay)
        pager.setCurrentItem(index, false)
    }

    /**
     * Is there a previous month?
     *
     * @return true if there is a previous month to view
     */
    val isCurrentPageEnableLeft: Boolean
        get() = pager.currentItem > 0

    /**
     * Is there a following month?
     *
     * @return true if there is a following month to view
     */
    val isCurrentPageEnableRight: Boolean
        get() = pager.currentItem < pagerAdapter.count - 1

    /**
     * The JvmName keeps this member's JVM name apart from View's static resolveSize(int, int).
     */
    @JvmName("resolveCalendarSize")
    fun resolveSize(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = desiredSize
        // For a desired size of 500, AT_MOST 400 gives 400, EXACTLY 600 gives 600, and UNSPECIFIED
        // keeps 500.
        result = when (specMode) {
            MeasureSpec.AT_MOST -> Math.min(result, specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> result
        }
        return result
    }

    /**
     * Sets the daily PnL data. When [scrollToSelected] is true, scrolls to the page of
     * [selectMaxDate], or of [maxDate] if [selectMaxDate] is out of range.
     */
    fun setData(data: LinkedHashMap<String, AnalysisCalendarEntity>?, scrollToSelected: Boolean) {
        pnlDailyData = data
        // The range is passed to the adapter before setCurrentDate asks it for a page index.
        setSelectionRange(minDate, maxDate)
        if (scrollToSelected) {
            // If selectMaxDate is outside minDate..maxDate, for example still at LocalDate.MIN,
            // the calendar opens on maxDate instead.
            selectedDate = if (selectMaxDate.isInRange(minDate, maxDate)) {
                selectMaxDate
            } else {
                maxDate
            }
            setCurrentDate(selectedDate)
        }
        refreshHeader()
    }

    fun updateArrowState(arrowView: ImageView?, enabled: Boolean) {
        arrowView?.isEnabled = enabled
        // mutate() keeps the tint from reaching other drawables that share this drawable's state.
        // Enabled arrows take textTitleColor and disabled ones take iconTertiaryColor.
        arrowView?.drawable?.let { drawable ->
            drawable.mutate()
            DrawableCompat.setTint(
                drawable,
                j.q(
                    context,
                    if (enabled) com.evnoto.R.attr.textTitleColor else com.evnoto.R.attr.iconTertiaryColor
                )
            )
        }
    }

    /**
     * Values are only stored here; the adapter sees the new range on the next setData call.
     */
    fun setDateRange(min: CalendarDay, max: CalendarDay, selectMin: CalendarDay, selectMax: CalendarDay) {
        this.minDate = min
        this.maxDate = max
        this.selectMinDate = selectMin
        this.selectMaxDate = selectMax
    }

    /**
     * 外部通过该方法设置标题内容以及翻页按钮
     */
    fun bindHeader(titleView: FontTextView, futureView: ImageView, pastView: ImageView) {
        headerController.e(titleView)

        this.nextArrow = futureView
        this.previousArrow = pastView
        // Until these views are bound, navigation and arrow updates do nothing.
        this.nextArrow?.setOnClickListener(navigationClickListener)
        this.previousArrow?.setOnClickListener(navigationClickListener)
    }

    private fun onNavigationClick(v: View) {
        // Reference equality matches the exact bound views.
        if (v === nextArrow) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        } else if (v === previousArrow) {
            pager.setCurrentItem(pager.currentItem - 1, true)
        }
    }

    /**
     * Disables the previous arrow on the first page and the next arrow on the last page.
     */
    fun refreshHeader() {
        headerController.b(selectedDate)
        updateArrowState(previousArrow, isCurrentPageEnableLeft)
        updateArrowState(nextArrow, isCurrentPageEnableRight)
    }

    /**
     * Every child of this view must carry this type, because onMeasure casts to it and reads
     * height as a row count.
     */
    class LayoutParams(height: Int) : MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val beforeWidth = right - left
        var desiredWidth = beforeWidth - paddingLeft - paddingRight
        var parentLeft = paddingLeft
        var parentTop = paddingTop
        var childTop: Int
        var childLeft: Int
        var child: View

        // Lay out each child.
        val count = childCount
        /**
         * Stacks visible children top to bottom and centres each horizontally; GONE children take
         * no space.
         */
        for (PnlCalendarTitle in 0 until count) {
            child = getChildAt(PnlCalendarTitle)
            if (child.visibility == GONE) {
                continue
            }
            val width = child.measuredWidth
            val height = child.measuredHeight
            // With a width of 1080, no padding and a 1050-wide child, the child's left edge is
            // (1080 − 1050) / 2 = 15.
            childLeft = (desiredWidth - width) / 2 + parentLeft
            childTop = parentTop
            child.layout(childLeft, childTop, childLeft + width, childTop + height)
            parentTop += height
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        //计算可用尺寸
        val desiredWidth = widthSize - paddingLeft - paddingRight
        val desiredHeight = heightSize - paddingTop - paddingBottom

        //根据模式计算最大的尺寸
        val rows = weekCountBasedOnMode
        val weekSize = desiredWidth / 7
        val tilesSize = desiredHeight / rows
        // A width bound sets the tile from width / 7, or the smaller of that and height / rows
        // when the height is EXACTLY as well. Otherwise a bounded height sets it from height
        // alone, and -1 marks both as unspecified. For EXACTLY 1080 wide with no padding and an
        // unspecified height, the tile is 1080 / 7 = 154.
        var tileSize = when {
            widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST -> {
                if (heightMode == MeasureSpec.EXACTLY) {
                    Math.min(weekSize, tilesSize)
                } else {
                    weekSize
                }
            }

            heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST -> {
                tilesSize
            }

            else -> -1
        }

        //未定义的(UNSPECIFIED) 取默认值
        if (tileSize <= 0) {
            // This covers the unspecified case and also any computed size of zero, such as a
            // zero-width spec.
            tileSize = defaultTileSizeDp
        }
        //构建子孩子的约束
        val tileWidth = tileSize
        // Heights always use the default tile size whatever the width, so rows keep one height on
        // every screen width.
        val tileHeight = defaultTileSizeDp
        // Width follows the measured tile size, height the default tile size
        val pWidth: Int =
            tileWidth * 7
        // For example, with 154-pixel tiles the width is 154 × 7 = 1078, and the height is the
        // week-day header plus one default tile per visible week.
        val pHeight: Int =
            WeekDayView.headerHeight(getContext()) + CalendarMode.MONTHS.visibleWeeksCount * tileHeight
        // Calculate our view width
        val measuredWidth = resolveSize(pWidth + paddingLeft + paddingRight, widthMeasureSpec)
        // Calculate our view height
        val measuredHeight = resolveSize(pHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        //测量子孩子
        val count = childCount
        for (PnlCalendarTitle in 0 until count) {
            val child = getChildAt(PnlCalendarTitle)
            // Each child gets exactly seven tiles of width and as many default tile heights as its
            // layout params record as rows.
            val lp = child.layoutParams as LayoutParams
            child.measure(
                MeasureSpec.makeMeasureSpec(tileWidth * 7, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(tileHeight * lp.height, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The adapter maps the position back to a day, which drives both the title and the month
        // report.
        selectedDate = pagerAdapter.d(position)
        refreshHeader()
        val date = selectedDate?.date
        if (date != null) {
            // The month's first date serves as the key into pnlDailyData and as the value given to
            // the listener.
            val firstDate = PnlCalendarDays.c(date)
            val existedDate =
                pnlDailyData?.get(firstDate.toString())
            // The second argument is true when pnlDailyData holds no entry for that date,
            // including when pnlDailyData is null.
            onMonthChange?.onMonthChanged(firstDate!!, existedDate == null, position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Passed straight to the adapter; setData calls it on every data update with minDate and
     * maxDate.
     */
    fun setSelectionRange(min: CalendarDay?, max: CalendarDay?) {
        pagerAdapter.h(min, max)
    }

    /**
     * 刷新adapter
     */
    fun refreshAdapter() {
        pagerAdapter.notifyDataSetChanged()
    }

    fun relayoutPager() {
        pager.requestLayout()
    }

    fun setCurrentPosition(position: Int) {
        pager.setCurrentItem(position, true)
    }

    /**
     * Without a listener, clicks are dropped.
     */
    private fun dispatchDayClick(view: View, data: Any?) {
        dayViewClickedListener?.onDayClicked(view, data)
    }

    interface OnDayClickListener {
        /**
         * 日期点击回调
         */
        fun onDayClicked(view: View?, data: Any?)
    }

    /**
     * time receives the month's first date from onPageSelected, and position the pager index.
     */
    interface OnMonthChangeListener {
        /**
         * 月份切换回调
         */
        fun onMonthChanged(time: Long, isFirstDate: Boolean, position: Int)
    }

    companion object {}
}
