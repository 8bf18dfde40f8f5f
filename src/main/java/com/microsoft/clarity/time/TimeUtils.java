package com.microsoft.clarity.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Day boundaries and date texts in a given time zone (the device zone when none is given).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    private static TimeZone zone(String timeZone) {
        return TextUtils.isEmpty(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
    }

    private static SimpleDateFormat format(String pattern, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone(timeZone));
        return format;
    }

    /** The first millisecond of the day that contains the time. */
    public static long getDailyStartTime(long timeMillis, String timeZone) {
        Calendar calendar = Calendar.getInstance(zone(timeZone));
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the day that contains the time. */
    public static long getDailyEndTime(long timeMillis, String timeZone) {
        Calendar calendar = Calendar.getInstance(zone(timeZone));
        calendar.setTimeInMillis(getDailyStartTime(timeMillis, timeZone));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * Reads a time the server sends: milliseconds as text, or a date "yyyy-MM-dd" with an optional
     * " HH:mm:ss". Unreadable or missing text gives 0.
     */
    public static long toTimestamp(String time, String timeZone) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        String text = time.trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException ignored) {
            // not milliseconds, try the date forms
        }
        String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            Date date = format(pattern, timeZone).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** The year and month of a time given in milliseconds as text, written "yyyy.MM". */
    public static String formatYearMonth(String timeMillis, String timeZone) {
        long millis;
        try {
            millis = Long.parseLong(timeMillis);
        } catch (NumberFormatException e) {
            return "";
        }
        return format("yyyy.MM", timeZone).format(new Date(millis));
    }

    /** Date and time of day in the device zone, written "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long timeMillis) {
        return format("yyyy-MM-dd HH:mm:ss", null).format(new Date(timeMillis));
    }
}
