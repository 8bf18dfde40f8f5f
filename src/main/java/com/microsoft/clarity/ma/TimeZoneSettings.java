package com.microsoft.clarity.ma;

import android.text.TextUtils;


import java.util.ArrayList;
import java.util.List;

/**
 * The time zone settings of the app. a()/e() the zone the user picked for rise/fall rates (the
 * device's own offset until one is picked), b() the zones offered (g(list) stores them), c() the
 * device time zone id set by h(id) at start, d() the rate period: 1 for a rolling 24 hours,
 * otherwise the day of the picked zone.
 */
public final class TimeZoneSettings {

    private static final String KEY_SELECTED = "sf_selected_time_zone";
    private static final String KEY_ZONES = "sf_time_zone_list";
    private static final String KEY_RATE_PERIOD = "sf_rate_period_type";

    private static String deviceZoneId = "";

    private TimeZoneSettings() {
    }

    public static String a() {
        return e();
    }

    public static List<String> b() {
        List<String> zones = j.a().b(KEY_ZONES, List.class);
        List<String> list = new ArrayList<>();
        if (zones != null) {
            list.addAll(zones);
        }
        return list;
    }

    public static String c() {
        return TextUtils.isEmpty(deviceZoneId) ? DeviceTimeZone.e() : deviceZoneId;
    }

    public static int d() {
        return j.c().getInt(KEY_RATE_PERIOD, 0);
    }

    public static String e() {
        String zone = j.c().getString(KEY_SELECTED, "");
        return TextUtils.isEmpty(zone) ? DeviceTimeZone.f() : zone;
    }

    public static void g(List<String> zones) {
        j.a().d(KEY_ZONES, (Object) zones);
    }

    public static void h(String zoneId) {
        deviceZoneId = zoneId;
    }
}
