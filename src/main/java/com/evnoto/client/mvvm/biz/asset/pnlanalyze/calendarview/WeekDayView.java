package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

/**
 * The row of weekday names above the days of a month, starting with the first day of the week.
 */
public class WeekDayView extends LinearLayout {

    public WeekDayView(Context context, DayOfWeek firstDayOfWeek) {
        super(context);
        setOrientation(HORIZONTAL);
        DayOfWeek day = firstDayOfWeek;
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(ArmsUtils.q(context, com.evnoto.R.attr.textTertiaryColor));
            label.setText(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            day = day.plus(1);
        }
    }

    /** Height of the row: one calendar tile. */
    public static int headerHeight(Context context) {
        return (int) context.getResources().getDimension(com.evnoto.R.dimen.dp_49);
    }
}
