package com.microsoft.clarity.pg;

import android.widget.TextView;

import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay;

import java.util.Locale;

/**
 * The title of the PnL calendar: e() binds the view, b() shows the month of a day ("yyyy-MM").
 */
public class PnlCalendarTitle {

    private TextView titleView;

    public void e(TextView titleView) {
        this.titleView = titleView;
    }

    public void b(CalendarDay day) {
        if (titleView == null || day == null) {
            return;
        }
        titleView.setText(String.format(Locale.US, "%04d-%02d", day.getYear(), day.getMonth()));
    }
}
