package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview;

/**
 * How much of the calendar a page shows: a month shows six week rows, enough for any month.
 */
public enum CalendarMode {
    MONTHS(6);

    /** Week rows a page shows. */
    public final int visibleWeeksCount;

    CalendarMode(int visibleWeeksCount) {
        this.visibleWeeksCount = visibleWeeksCount;
    }
}
