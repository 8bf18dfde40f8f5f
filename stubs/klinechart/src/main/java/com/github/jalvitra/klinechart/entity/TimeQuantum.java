// Replacement for the K-line chart library (com.github.jalvitra.klinechart), written for this app from its callers.
// The candle periods the chart offers, with the interval key the app stores and requests.
package com.github.jalvitra.klinechart.entity;

public enum TimeQuantum {
    SECOND1("1s", 1000L),
    MIN1("1m", 60_000L),
    MIN5("5m", 5 * 60_000L),
    MIN15("15m", 15 * 60_000L),
    MIN30("30m", 30 * 60_000L),
    HOUR1("1h", 3_600_000L),
    HOUR4("4h", 4 * 3_600_000L),
    DAY1("1d", 86_400_000L),
    WEEK1("1w", 7 * 86_400_000L),
    MONTH1("1M", 30 * 86_400_000L);

    private final String interval;
    private final long millis;

    TimeQuantum(String interval, long millis) {
        this.interval = interval;
        this.millis = millis;
    }

    public String getInterval() {
        return interval;
    }

    /** The length of one candle in milliseconds (a month counts as 30 days). */
    public long getMillis() {
        return millis;
    }

    /** The period with this interval key, or null. */
    public static TimeQuantum of(String interval) {
        for (TimeQuantum q : values()) {
            if (q.interval.equals(interval)) {
                return q;
            }
        }
        return null;
    }
}
