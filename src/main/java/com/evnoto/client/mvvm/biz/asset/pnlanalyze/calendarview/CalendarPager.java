package com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the PnL calendar: one page per month, swiped sideways.
 */
public class CalendarPager extends ViewPager {

    public CalendarPager(Context context) {
        super(context);
    }

    public CalendarPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
