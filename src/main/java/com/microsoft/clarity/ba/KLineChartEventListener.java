package com.microsoft.clarity.ba;

import android.view.View;

/**
 * Events of the K-line chart item: indicator and interval choices, settings, full screen, loading
 * more history. Every event does nothing unless the listener overrides it.
 */
public interface KLineChartEventListener {
    /** The indicator settings were asked for. */
    default void a() {
    }

    /** A chart control view was clicked. */
    default void b(View view) {
    }

    /** A main indicator was switched on or off. */
    default void c(String indicatorValue, boolean isSub) {
    }

    /** The chart settings were asked for. */
    default void d() {
    }

    /** A sub indicator was switched on or off. */
    default void e(String actionValue, boolean isSub) {
    }

    /** A chart tab was selected. */
    default void f(int position) {
    }

    /** Older candles before {@code timestamp} are needed. */
    default void g(long timestamp) {
    }

    /** The interval changed. */
    default void h(String newInterval) {
    }

    /** Full screen was asked for. */
    default void i() {
    }
}
