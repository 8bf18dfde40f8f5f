/*
 * Builds and fills one month page of the PnL calendar. The constructor lays out the weekday header
 * and a fixed 6 by 7 grid of inflated day cells once, and computes the first date the grid shows.
 * After that, bind can be called any number of times to repaint those same cells from the
 * calendar's current data, its selection and the given range. A cell's date comes from counting
 * days from that first date, so its row and column follow from its index alone.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evnoto.client.databinding.PnlDayViewLayoutBinding;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.pg.a;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.math.BigDecimal;
import java.util.Map;

/**
 * One month of the PnL calendar: the weekday row and six week rows of days. Each day shows its
 * number and, when the calendar has data for it (keyed by the day's start, UTC, in
 * milliseconds), its PnL coloured by sign. Days outside the calendar's range are dimmed, days in
 * the selected range are highlighted, and a tap on a day with data reports the data behind it.
 */
public class MonthView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;

    /**
     * Source of the first weekday, read once in the constructor, and of the daily data and
     * selected range, which are read again on every bind.
     */
    private final PnlCalendarView calendar;
    private final CalendarDay month;
    private final boolean showOtherDates;
    /**
     * Row-major: the cell at week row w and column d sits at w * 7 + d, giving 42 cells in all.
     */
    private final PnlDayViewLayoutBinding[] cells;
    /**
     * The week-start day on or before the 1st of the month. For example, with weeks starting
     * Monday and a month that begins on a Thursday, it is the Monday three days earlier. Forty-two
     * days from it always cover the month, since at most 6 leading days plus 31 days makes 37.
     */
    private final LocalDate firstShown;

    public MonthView(Context context, PnlCalendarView calendar, CalendarDay month, boolean showOtherDates) {
        super(context);
        this.calendar = calendar;
        this.month = month;
        this.showOtherDates = showOtherDates;
        setOrientation(VERTICAL);
        // One height serves the header and every week row, so the page is seven tiles tall.
        int tile = WeekDayView.headerHeight(context);
        addView(new WeekDayView(context, calendar.getFirstDayOfWeek()),
                new LayoutParams(LayoutParams.MATCH_PARENT, tile));
        int weeks = CalendarMode.MONTHS.visibleWeeksCount;
        cells = new PnlDayViewLayoutBinding[weeks * DAYS_IN_WEEK];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                // The row is passed only to build layout params; the cell is not attached here,
                // and row.addView below attaches it. The casts assume both texts sit directly in a
                // FrameLayout; any other parent type would throw ClassCastException here.
                PnlDayViewLayoutBinding cell = PnlDayViewLayoutBinding.inflate(inflater, row, false);
                ((FrameLayout.LayoutParams) cell.dayTitleTv.getLayoutParams()).gravity =
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                ((FrameLayout.LayoutParams) cell.pnlValueTv.getLayoutParams()).gravity =
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // Zero width with weight 1 splits the row width equally among the seven days.
                row.addView(cell.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[w * DAYS_IN_WEEK + d] = cell;
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, tile));
        }
        firstShown = month.getDate().withDayOfMonth(1)
                .with(TemporalAdjusters.previousOrSame(calendar.getFirstDayOfWeek()));
    }

    public CalendarDay getMonth() {
        return month;
    }

    /** Shows the days against the range [min, max] and the calendar's data and selection. */
    public void bind(CalendarDay min, CalendarDay max, boolean selectionEnabled, a.b dayClickListener) {
        Context context = getContext();
        Map<String, AnalysisCalendarEntity> data = calendar.getPnlDailyData();
        CalendarDay selectMin = calendar.getSelectMinDate();
        CalendarDay selectMax = calendar.getSelectMaxDate();
        int primary = ArmsUtils.q(context, com.evnoto.R.attr.textPrimaryColor);
        int dimmed = ArmsUtils.q(context, com.evnoto.R.attr.textTertiaryColor);
        int selectedBackground = ArmsUtils.q(context, com.evnoto.R.attr.bgLevelSecondary);
        for (int index = 0; index < cells.length; index++) {
            PnlDayViewLayoutBinding cell = cells[index];
            // For example, index 9 is row 1, column 2, which is firstShown plus 9 days.
            LocalDate date = firstShown.plusDays(index);
            // Both month and year are compared, so the leading and trailing days of neighbouring
            // months count as outside.
            boolean inMonth = date.getMonthValue() == month.getMonth() && date.getYear() == month.getYear();
            // Cells are reused across binds, so the listener and background are reset first.
            // Without this, a day that lost its data or its selection would keep the old tap
            // handler or highlight.
            cell.getRoot().setOnClickListener(null);
            cell.getRoot().setBackgroundColor(0);
            // Hidden neighbour days get blank texts and, thanks to the reset above, no listener or
            // background.
            if (!inMonth && !showOtherDates) {
                cell.dayTitleTv.setText("");
                cell.pnlValueTv.setText("");
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            // Neighbour-month days, when shown, are always dimmed, and they are never highlighted,
            // looked up or made tappable.
            boolean enabled = inMonth && day.isInRange(min, max);
            cell.dayTitleTv.setText(String.valueOf(date.getDayOfMonth()));
            cell.dayTitleTv.setTextColor(enabled ? primary : dimmed);
            // A null selection bound leaves that side open, so with both bounds null every enabled
            // day is highlighted.
            if (enabled && day.isInRange(selectMin, selectMax)) {
                cell.getRoot().setBackgroundColor(selectedBackground);
            }
            // The key is the day's UTC midnight in epoch milliseconds, written as a decimal
            // string. Using UTC keeps the key independent of the device's time zone, and it has to
            // match how the data map is keyed.
            String key = String.valueOf(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            AnalysisCalendarEntity entity = data == null || !enabled ? null : data.get(key);
            if (entity == null) {
                cell.pnlValueTv.setText("");
                continue;
            }
            // Text that doesn't parse as a number is shown unchanged in the primary colour; a
            // number is formatted by c.e and coloured by c.c from its value.
            BigDecimal pnl = toNumber(entity.getPnlData());
            if (pnl == null) {
                cell.pnlValueTv.setText(entity.getPnlData());
                cell.pnlValueTv.setTextColor(primary);
            } else {
                cell.pnlValueTv.setText(com.microsoft.clarity.ik.c.e(pnl, 2, true, false));
                cell.pnlValueTv.setTextColor(com.microsoft.clarity.ik.c.c(pnl, context, 2, null, false, 0));
            }
            if (selectionEnabled && dayClickListener != null) {
                // Captures the value getExtraData returned at bind time, and the tap reports that
                // value.
                final Object extra = entity.getExtraData();
                cell.getRoot().setOnClickListener(v -> dayClickListener.a(v, extra));
            }
        }
    }

    /**
     * Trims before parsing, so surrounding spaces are accepted. Null, empty or non-numeric text
     * gives null rather than an exception.
     */
    private static BigDecimal toNumber(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
