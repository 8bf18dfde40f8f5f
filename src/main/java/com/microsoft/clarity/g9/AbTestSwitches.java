package com.microsoft.clarity.g9;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jess.arms.base.BaseApplication;

import java.util.Map;

/**
 * A/B test switches: the value of an experiment key as last received in the remote config's
 * "ab_test_config" part (u8.AppConfigManager hands it to e(...)) and kept in the preferences of that name, or the
 * caller's default while none was received.
 */
public final class AbTestSwitches {

    public static final String PREFS_NAME = "ab_test_config";

    private AbTestSwitches() {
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

    /** Keeps the switches as received, in place of those received before. */
    public static void e(JsonObject switches) {
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Map.Entry<String, JsonElement> entry : switches.entrySet()) {
            if (!entry.getValue().isJsonPrimitive()) {
                continue;
            }
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            if (value.isBoolean()) {
                editor.putBoolean(entry.getKey(), value.getAsBoolean());
            } else {
                editor.putString(entry.getKey(), value.getAsString());
            }
        }
        editor.apply();
    }

    /** Hands the switch value of {@code key} (or {@code defaultValue}) to {@code callback}. */
    public static void c(String key, Boolean defaultValue, Consumer<Boolean> callback) {
        boolean value = d(key, defaultValue != null && defaultValue);
        if (callback != null) {
            callback.accept(value);
        }
    }
}
