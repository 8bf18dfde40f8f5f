package com.microsoft.clarity.ma;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates and times as the app shows and sends them. Times are epoch milliseconds; a time-zone id
 * of null means the device's zone. Dates are written "yyyy.MM.dd" (the app's date style), times
 * "HH:mm:ss", months "yyyy.MM". Countdowns are split into days, hours, minutes and seconds.
 */
public final class DateTimeHelper {

    private static final String DATE = "yyyy.MM.dd";
    private static final String MONTH = "yyyy.MM";
    private static final String DATE_MINUTE = "yyyy.MM.dd HH:mm";
    private static final String DATE_TIME = "yyyy.MM.dd HH:mm:ss";

    private DateTimeHelper() {
    }

    // ---- formatting ----

    /** The date of a time in the zone. */
    public static String A(long millis, String zoneId) {
        return format(millis, DATE, zoneId);
    }

    /** The date of a time given as a millisecond string; "" when it is not a number. */
    public static String B(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : format(value, DATE, null);
    }

    /** The date of a time, as the one-day range shown when no range is chosen. */
    public static String C(long millis) {
        return format(millis, DATE, null);
    }

    /** The date of a time in the zone, for a range end. */
    public static String D(long millis, String zoneId) {
        return format(millis, DATE, zoneId);
    }

    /** Hour and minute of the day in the device's zone, for a time given in UTC ("08:00" UTC). */
    public static String K(int utcHour, int utcMinute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, utcHour);
        calendar.set(Calendar.MINUTE, utcMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return format(calendar.getTimeInMillis(), "HH:mm", null);
    }

    /** A formatter for the pattern in the device's language. */
    public static SimpleDateFormat L(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** The device zone's offset from UTC, e.g. "UTC+08:00". */
    public static String M() {
        int offsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(H());
        char sign = offsetMinutes < 0 ? '-' : '+';
        int abs = Math.abs(offsetMinutes);
        return String.format(Locale.ENGLISH, "UTC%c%02d:%02d", sign, abs / 60, abs % 60);
    }

    /** A duration as hours, minutes and seconds ("HH:mm:ss"); hours may pass 24. */
    public static String N(long durationMillis) {
        long seconds = Math.max(0L, durationMillis) / 1000L;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /** Date and time of a record. */
    public static String O(long millis) {
        return format(millis, DATE_TIME, null);
    }

    public static String O(String millis) {
        Long value = toMillis(millis);
        return value == null ? "--" : O(value);
    }

    /** Formats a time given as milliseconds (number or text) with the formatter, in the zone. */
    public static String c(Object time, String zoneId, SimpleDateFormat formatter) {
        Long value = time instanceof Number ? Long.valueOf(((Number) time).longValue()) : toMillis(String.valueOf(time));
        if (value == null) {
            return "";
        }
        formatter.setTimeZone(zone(zoneId));
        return formatter.format(new Date(value));
    }

    /** Reads a date written with the pattern in the zone; 0 when it can't be read. */
    public static long c(String text, String zoneId, String pattern) {
        return J(text, pattern, zoneId);
    }

    /** Formats a time with the pattern in the device's zone. */
    public static String d(long millis, String pattern) {
        return format(millis, pattern, null);
    }

    /** Date and time to the second, in the zone. */
    public static String dateYYMMDDHHMMSS(long millis, String zoneId) {
        return format(millis, "yy.MM.dd HH:mm:ss", zoneId);
    }

    /** Date and minute of a time. */
    public static String g(long millis) {
        return format(millis, DATE_MINUTE, null);
    }

    public static String g(String millis) {
        Long value = toMillis(millis);
        return value == null ? (millis == null ? "" : millis) : g(value);
    }

    /** The date of a time in the zone. */
    public static String h(long millis, String zoneId) {
        return format(millis, DATE, zoneId);
    }

    /** Formats a time with the pattern in the zone. */
    public static String i(long millis, String pattern, String zoneId) {
        return format(millis, pattern, zoneId);
    }

    /** Date and minute of a time in the zone, for "updated at" texts. */
    public static String j(long millis, String zoneId) {
        return format(millis, DATE_MINUTE, zoneId);
    }

    /** A countdown split into {days, hours, minutes, seconds}; days unpadded, the rest two digits. */
    public static String[] k(long durationMillis) {
        return split(durationMillis);
    }

    /** The same split as k(). */
    public static String[] l(long durationMillis) {
        return split(durationMillis);
    }

    /** Month and day of a chart point's time. */
    public static String m(Long millis) {
        return millis == null ? "" : format(millis, "MM.dd", null);
    }

    /** The clock time of a moment ("HH:mm:ss"). */
    public static String n(long millis) {
        return format(millis, "HH:mm:ss", null);
    }

    /** Date and time of an asset flow. */
    public static String o(long millis) {
        return format(millis, DATE_TIME, null);
    }

    /** A number of two digits at least ("5" becomes "05"). */
    public static String p(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    /** Date and minute of a time given as a millisecond string; "" when it is not a number. */
    public static String q(String millis) {
        Long value = toMillis(millis);
        return value == null ? "" : format(value, DATE_MINUTE, null);
    }

    /** The date of a time given as a millisecond string; "--" when it is not a number. */
    public static String s(String millis) {
        Long value = toMillis(millis);
        return value == null ? "--" : format(value, DATE, null);
    }

    /** Date and time of a publication or settlement. */
    public static String t(long millis) {
        return format(millis, DATE_TIME, null);
    }

    public static String t(String millis) {
        Long value = toMillis(millis);
        return value == null ? "--" : t(value);
    }

    /** Date and time of a record. */
    public static String u(long millis) {
        return format(millis, DATE_TIME, null);
    }

    public static String u(String millis) {
        Long value = toMillis(millis);
        return value == null ? "--" : u(value);
    }

    /** Date and time in the zone. */
    public static String v(long millis, String zoneId) {
        return format(millis, DATE_TIME, zoneId);
    }

    /** The month of a time in the zone. */
    public static String x(long millis, String zoneId) {
        return format(millis, MONTH, zoneId);
    }

    /** The month of a time given as milliseconds (number or text) in the zone. */
    public static String y(Object time, String zoneId) {
        Long value = time instanceof Number ? Long.valueOf(((Number) time).longValue()) : toMillis(String.valueOf(time));
        return value == null ? "" : format(value, MONTH, zoneId);
    }

    /** The date of a time. */
    public static String z(long millis) {
        return format(millis, DATE, null);
    }

    // ---- clock and calendar ----

    /** Whole calendar days (device zone) from the stored time to now; 1 when none is stored. */
    public static int a(long now, String storedMillis) {
        Long stored = toMillis(storedMillis);
        if (stored == null) {
            return 1;
        }
        return (int) Math.round((G(now, null) - G(stored, null)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Whole calendar days (device zone) from the stored time to now; 1 when none is stored (0). */
    public static int a(long now, long storedMillis) {
        if (storedMillis <= 0) {
            return 1;
        }
        return (int) Math.round((G(now, null) - G(storedMillis, null)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * The start of the day in the zone: of a time (number or millisecond text) or of a date
     * written "yyyy-MM-dd", "yyyy.MM.dd" or "yyyyMMdd". 0 when it can't be read.
     */
    public static long b(Object time, String zoneId) {
        if (time instanceof Number) {
            return G(((Number) time).longValue(), zoneId);
        }
        String text = time == null ? null : String.valueOf(time).trim();
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        if (text.length() >= 10 && text.chars().allMatch(Character::isDigit)) {
            return G(Long.parseLong(text), zoneId);
        }
        for (String pattern : new String[]{"yyyy-MM-dd", DATE, "yyyyMMdd"}) {
            long parsed = J(text, pattern, zoneId);
            if (parsed > 0) {
                return parsed;
            }
        }
        return 0L;
    }

    /** Now. */
    public static long E() {
        return System.currentTimeMillis();
    }

    /** The last millisecond of the day of a time, in the zone. */
    public static long F(long millis, String zoneId) {
        return G(G(millis, zoneId) + TimeUnit.HOURS.toMillis(36), zoneId) - 1L;
    }

    /** The first millisecond of the day of a time, in the zone. */
    public static long G(long millis, String zoneId) {
        Calendar calendar = Calendar.getInstance(zone(zoneId));
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The device zone's offset from UTC now, in milliseconds. */
    public static long H() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /** Reads a date written with the pattern in the device's zone; 0 when it can't be read. */
    public static long I(String text, String pattern) {
        return J(text, pattern, null);
    }

    /** Reads a date written with the pattern in the zone; 0 when it can't be read. */
    public static long J(String text, String pattern, String zoneId) {
        if (text == null || text.trim().isEmpty()) {
            return 0L;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
        formatter.setTimeZone(zone(zoneId));
        formatter.setLenient(false);
        try {
            Date date = formatter.parse(text.trim());
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    // ---- helpers ----

    private static String format(long millis, String pattern, String zoneId) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
        formatter.setTimeZone(zone(zoneId));
        return formatter.format(new Date(millis));
    }

    private static TimeZone zone(String zoneId) {
        return zoneId == null || zoneId.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId);
    }

    private static Long toMillis(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String[] split(long durationMillis) {
        long seconds = Math.max(0L, durationMillis) / 1000L;
        long days = seconds / 86400L;
        long hours = (seconds / 3600L) % 24L;
        long minutes = (seconds / 60L) % 60L;
        long secs = seconds % 60L;
        return new String[]{
                String.valueOf(days),
                String.format(Locale.ENGLISH, "%02d", hours),
                String.format(Locale.ENGLISH, "%02d", minutes),
                String.format(Locale.ENGLISH, "%02d", secs)
        };
    }
}
