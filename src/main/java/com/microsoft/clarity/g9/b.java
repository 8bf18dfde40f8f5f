package com.microsoft.clarity.g9;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.jess.arms.base.BaseApplication;

/**
 * A/B test switches: the value of an experiment key as last received from the A/B service and
 * kept in the "ab_test_config" preferences, or the caller's default while none was received.
 */
public final class b {

    public static final String PREFS_NAME = "ab_test_config";

    private b() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.d().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The text value of {@code key}, or {@code defaultValue}. */
    public static String d(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** The switch value of {@code key}, or {@code defaultValue}. */
    public static boolean d(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Hands the switch value of {@code key} (or {@code defaultValue}) to {@code callback}. */
    public static void c(String key, Boolean defaultValue, Consumer<Boolean> callback) {
        boolean value = d(key, defaultValue != null && defaultValue);
        if (callback != null) {
            callback.accept(value);
        }
    }
}
