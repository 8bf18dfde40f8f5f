package com.microsoft.clarity.common;

import java.util.TimeZone;

/**
 * The device time zone as sent to the server: its offset from UTC written "GMT+08:00".
 */
public final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    public static String getTimeZone() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(java.util.Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }
}
