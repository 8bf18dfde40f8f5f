package com.microsoft.clarity.ma;

/**
 * Display settings kept in the settings store: the rise/fall colour tag ("1" green rises, "2" red
 * rises; a()/c() with "1" until one is stored, b(default) as stored, f(tag) stores it) and e(flag)
 * whether pages are tracked automatically, as the common config says.
 */
public final class RiseFallColorSettings {

    private static final String KEY_COLOR_TAG = "SF_UP_DOWN_COLOR_TAG";
    private static final String KEY_AUTO_TRACK = "SF_ENABLE_AUTO_TRACK";

    private RiseFallColorSettings() {
    }

    public static String a() {
        return b("1");
    }

    public static String b(String defaultTag) {
        return j.c().getString(KEY_COLOR_TAG, defaultTag);
    }

    public static String c() {
        return a();
    }

    public static void e(boolean enableAutoTrack) {
        j.c().c(KEY_AUTO_TRACK, enableAutoTrack);
    }

    public static void f(String colorTag) {
        j.c().a(KEY_COLOR_TAG, colorTag);
    }
}
