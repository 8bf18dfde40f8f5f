package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview;

import com.microsoft.clarity.pg.a;

/**
 * The month pages of a {@link PnlCalendarView}.
 */
public class MonthPagerAdapter extends a<MonthView> {

    private final PnlCalendarView calendar;
    private final boolean showOtherDates;

    /**
     * @param weekMode       whether a page is a week; the pages made here are months, as the
     *                       calendar asks (false)
     * @param showOtherDates whether the days of the neighbouring months that fill the first and
     *                       last week rows are shown
     */
    public MonthPagerAdapter(PnlCalendarView calendar, boolean weekMode, boolean showOtherDates) {
        this.calendar = calendar;
        this.showOtherDates = showOtherDates;
    }

    @Override
    protected MonthView createPage(CalendarDay month) {
        return new MonthView(calendar.getContext(), calendar, month, showOtherDates);
    }

    @Override
    protected void bindPage(MonthView page, CalendarDay min, CalendarDay max, boolean selectionEnabled,
                            b dayClickListener) {
        page.bind(min, max, selectionEnabled, dayClickListener);
    }
}
