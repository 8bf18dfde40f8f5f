package com.microsoft.clarity.ec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device-risk module's own key-value store (a SharedPreferences file). c(context) opens it,
 * called once by Dolos.initialize; before that, reads give the defaults and writes are dropped.
 */
public final class b {

    private static final String FILE_NAME = "dolos_data_center";
    private static final b INSTANCE = new b();

    private volatile SharedPreferences preferences;

    private b() {
    }

    /** The store, for opening it with {@link #c(Context)}. */
    public static b a() {
        return INSTANCE;
    }

    /** The store, for reads and writes. */
    public static b b() {
        return INSTANCE;
    }

    public void c(Context context) {
        if (context != null && preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key) {
        SharedPreferences sp = preferences;
        return sp == null ? null : sp.getString(key, null);
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences sp = preferences;
        return sp == null ? defaultValue : sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sp = preferences;
        return sp == null ? defaultValue : sp.getBoolean(key, defaultValue);
    }

    /** Stores a string. */
    public void a(String key, String value) {
        SharedPreferences sp = preferences;
        if (sp != null) sp.edit().putString(key, value).apply();
    }

    /** Stores a boolean. */
    public void c(String key, boolean value) {
        SharedPreferences sp = preferences;
        if (sp != null) sp.edit().putBoolean(key, value).apply();
    }

    /** Stores a long. */
    public void e(String key, long value) {
        SharedPreferences sp = preferences;
        if (sp != null) sp.edit().putLong(key, value).apply();
    }
}
