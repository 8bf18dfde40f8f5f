package com.microsoft.clarity.ma;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value stores. c() is the settings store (flags, choices, timestamps), a() the
 * cache store that keeps lists and data objects as JSON, b() the holder that d(Application) binds
 * to the application before either store is read. Each store is one SharedPreferences file.
 */
public final class j implements com.microsoft.clarity.dl.e {

    private static final String SETTINGS_FILE = "kv_settings";
    private static final String CACHE_FILE = "kv_cache";

    private static final j SETTINGS = new j(SETTINGS_FILE);
    private static final j CACHE = new j(CACHE_FILE);
    private static final j HOLDER = new j(null);

    private static Context appContext;

    private final String fileName;
    private final Gson gson = new Gson();
    private SharedPreferences preferences;

    private j(String fileName) {
        this.fileName = fileName;
    }

    /** The cache store. */
    public static j a() {
        return CACHE;
    }

    /** The holder that binds the stores to the application. */
    public static j b() {
        return HOLDER;
    }

    /** The settings store. */
    public static j c() {
        return SETTINGS;
    }

    /**
     * Binds the stores to the application; called from Application.onCreate. A new application
     * (a test's) gets its own files: the stores let go of the previous one's.
     */
    public void d(Application application) {
        appContext = application.getApplicationContext();
        SETTINGS.preferences = null;
        CACHE.preferences = null;
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** Stores a string. */
    public void a(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Stores a boolean. */
    @Override
    public boolean c(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return true;
    }

    /** Stores an int. */
    public void d(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Stores a value: numbers, booleans and strings as themselves (so getInt and the like read
     * them back), any other object as its JSON text; null removes the key.
     */
    public void d(String key, Object value) {
        if (value == null) {
            remove(key);
        } else if (value instanceof Integer) {
            d(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            e(key, (Long) value);
        } else if (value instanceof Boolean) {
            c(key, (Boolean) value);
        } else if (value instanceof String) {
            a(key, (String) value);
        } else {
            a(key, gson.toJson(value));
        }
    }

    /** Stores a long. */
    @Override
    public boolean e(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return true;
    }

    /** Reads an object stored by d(String, Object); null when absent or unreadable. */
    public <T> T b(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public <T> T f(String key, Class<T> type) {
        return b(key, type);
    }

    @Override
    public void h(String key, Object value) {
        d(key, value);
    }

    /** The stored string, or null. */
    public String get(String key) {
        return prefs().getString(key, null);
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
