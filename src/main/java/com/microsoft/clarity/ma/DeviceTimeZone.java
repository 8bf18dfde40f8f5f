package com.microsoft.clarity.ma;

import java.util.TimeZone;

/**
 * The device's time zone: e() its id (e.g. "Asia/Shanghai"), f() its current offset as the app
 * lists time zones (e.g. "UTC+8", "UTC+5:30", "UTC-3").
 */
public final class DeviceTimeZone {

    private DeviceTimeZone() {
    }

    public static String e() {
        return TimeZone.getDefault().getID();
    }

    public static String f() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        String sign = offsetMinutes < 0 ? "-" : "+";
        int abs = Math.abs(offsetMinutes);
        int hours = abs / 60;
        int minutes = abs % 60;
        return "UTC" + sign + hours + (minutes == 0 ? "" : ":" + (minutes < 10 ? "0" : "") + minutes);
    }
}
