package com.microsoft.clarity.lc;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evnoto.client.mvp.ui.MyApplication;

import java.lang.reflect.Type;

/**
 * Small values the app keeps on the device ("sf_" preferences): e reads a value stored as JSON,
 * i stores one, f reads a user's text value.
 */
public final class SfPreferences {

    private static final String PREFS_NAME = "sf_preferences";
    private static final Gson GSON = new Gson();

    private SfPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        Context base = context != null ? context : MyApplication.getApplicationInstance();
        return base.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The value stored under key, read back as type; null when nothing is stored or it can't be read. */
    public static <T> T e(Context context, String key, Type type) {
        String json = prefs(context).getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores value under key as JSON. */
    public static void i(Context context, String key, Object value) {
        prefs(context).edit().putString(key, GSON.toJson(value)).apply();
    }

    /** The text the user stored under key, or "" when there is none. */
    public static String f(Object userId, String key) {
        return prefs(null).getString(userId + "_" + key, "");
    }
}
