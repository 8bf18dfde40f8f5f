package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.evnoto.client.mvp.ui.activity.transaction.KLineIntervalSettingActivity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.github.jalvitra.klinechart.entity.TimeQuantum;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line periods and chart settings of the spot and futures K-line screens, kept in the settings
 * store ({@link j#c()}).
 * <ul>
 * <li>b() the current time in milliseconds corrected by the server time offset the app measured
 * (MyApplication.sessionTime); d(days) a number of days in milliseconds,</li>
 * <li>y(interval) saves the period the user picked, q(futures, symbol) reads it back (15m until one
 * is picked; 1s only where w(futures, symbol) allows it),</li>
 * <li>p(futures, symbol) the periods offered in the popups and the interval settings, r(futures,
 * marketType) those of the period tabs (the ones chosen in the interval settings, all until some
 * are chosen; at most six), f(interval) the label of a period, g(interval) the period as requests
 * and channels take it,</li>
 * <li>m() the K-line style (the theme chosen in the K-line settings, "" until one is chosen),
 * l() the main chart type (0 candles, 1 line) and n(type) its name,</li>
 * <li>t(orderType) whether open spot orders of that type are drawn on the chart, z(orderType,
 * show) switches it.</li>
 * </ul>
 */
public final class KLinePeriodSettings {

    static final String KEY_INTERVAL = "sf_k_line_interval";
    static final String KEY_THEME = "sf_kline_theme_settings_type";
    static final String KEY_CHART_TYPE = "sf_k_line_chart_type";
    static final String KEY_SPOT_ORDER_TYPE_PREFIX = "sf_k_line_spot_open_order_type_";

    public static final int CHART_TYPE_CANDLE = 0;
    public static final int CHART_TYPE_LINE = 1;
    /** The period tabs above a chart (tab0 ... tab5); the other periods are under "more". */
    static final int TAB_COUNT = 6;

    private KLinePeriodSettings() {
    }

    public static long b() {
        MyApplication app = MyApplication.getApplicationInstance();
        long offset = app != null ? app.getSessionTime() : 0L;
        return System.currentTimeMillis() + offset;
    }

    public static long d(int days) {
        return days * 86_400_000L;
    }

    /** The label of a period, e.g. "15m", "4H", "1D"; the interval itself for an unknown one. */
    public static String f(String interval) {
        TimeQuantum quantum = TimeQuantum.of(interval);
        if (quantum == null) {
            return interval == null ? "" : interval;
        }
        switch (quantum) {
            case HOUR1:
            case HOUR4:
            case DAY1:
            case WEEK1:
                return interval.toUpperCase(java.util.Locale.ROOT);
            default:
                return interval;
        }
    }

    /** The period key requests and channels take; an unknown or empty one becomes 15m. */
    public static String g(String interval) {
        TimeQuantum quantum = TimeQuantum.of(interval);
        return quantum != null ? quantum.getInterval() : TimeQuantum.MIN15.getInterval();
    }

    public static int l() {
        return j.c().getInt(KEY_CHART_TYPE, CHART_TYPE_CANDLE);
    }

    public static String n(int chartType) {
        return chartType == CHART_TYPE_LINE ? "line" : "candle";
    }

    public static String m() {
        String style = j.c().getString(KEY_THEME, "");
        return style == null ? "" : style;
    }

    public static List<KLineInterval> p(boolean futures, String symbol) {
        List<KLineInterval> list = new ArrayList<>();
        boolean second = w(futures, symbol);
        for (TimeQuantum quantum : TimeQuantum.values()) {
            if (quantum == TimeQuantum.SECOND1 && !second) {
                continue;
            }
            list.add(new KLineInterval(f(quantum.getInterval()), quantum.getInterval()));
        }
        return list;
    }

    public static List<KLineInterval> r(boolean futures, String marketType) {
        List<String> shown = KLineIntervalSettingActivity.getDisplayedIntervals();
        List<KLineInterval> tabs = new ArrayList<>();
        for (KLineInterval item : p(futures, marketType)) {
            if (tabs.size() < TAB_COUNT && (shown.isEmpty() || shown.contains(item.getValue()))) {
                tabs.add(item);
            }
        }
        return tabs;
    }

    /** The saved period for this market; 15m until one is saved, and for 1s where it is not offered. */
    public static String q(boolean futures, String symbol) {
        String interval = j.c().getString(KEY_INTERVAL, TimeQuantum.MIN15.getInterval());
        if (TimeQuantum.of(interval) == null
                || (TimeQuantum.SECOND1.getInterval().equals(interval) && !w(futures, symbol))) {
            return TimeQuantum.MIN15.getInterval();
        }
        return interval;
    }

    /** Whether the 1s period is offered: for any symbol that is known by name. */
    public static boolean w(boolean futures, String symbol) {
        return !TextUtils.isEmpty(symbol);
    }

    public static void y(String interval) {
        if (TimeQuantum.of(interval) != null) {
            j.c().a(KEY_INTERVAL, interval);
        }
    }

    public static boolean t(int orderType) {
        return j.c().getBoolean(KEY_SPOT_ORDER_TYPE_PREFIX + orderType, true);
    }

    public static void z(int orderType, boolean show) {
        j.c().c(KEY_SPOT_ORDER_TYPE_PREFIX + orderType, show);
    }
}
