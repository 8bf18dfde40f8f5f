// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the framework's key-value settings, kept in one SharedPreferences file, under the names the app
// calls. Objects are kept as JSON text (Gson) under their key, so q/p read them back as text too.
// Reads: a contains, c/d boolean, h/i int, j long, p/q text, l the raw value, n/o an object.
// Writes: y boolean, z int, A long, C text, x/B an object; v removes. g/w the default-flag entry,
// s opens the store.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class DataHelper {
    private static final String SP_NAME = "config";
    private static final String DEFAULT_FLAG = "SF_DEFAULT_FLAG";
    private static final Gson GSON = new Gson();

    private DataHelper() {
    }

    /** The store; as MVPArms' own, it is reached without a context too (an adapter's before it is bound). */
    private static SharedPreferences sp(Context context) {
        Context app = context != null ? context.getApplicationContext() : com.jess.arms.base.BaseApplication.d();
        return app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean a(Context context, String key) {
        return sp(context).contains(key);
    }

    public static boolean c(Context context, String key) {
        return d(context, key, false);
    }

    public static boolean d(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static String g(Context context) {
        return p(context, DEFAULT_FLAG);
    }

    /** The int under {@code key}, -1 when there is none. */
    public static int h(Context context, String key) {
        return i(context, key, -1);
    }

    public static int i(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    /** The long under {@code key}, 0 when there is none. */
    public static long j(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static Object l(Context context, String key) {
        return sp(context).getAll().get(key);
    }

    public static <T> T n(Context context, String key, Class<T> type) {
        String json = p(context, key);
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, type);
    }

    public static Object o(Context context, String key, Type type) {
        String json = p(context, key);
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, type);
    }

    /** The text under {@code key}, null when there is none. */
    public static String p(Context context, String key) {
        return q(context, key, null);
    }

    public static String q(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void s(Context context) {
        sp(context);
    }

    public static void v(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void w(Context context, String value) {
        C(context, DEFAULT_FLAG, value);
    }

    public static void x(Context context, String key, Object value) {
        C(context, key, GSON.toJson(value));
    }

    public static void y(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void z(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void A(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void B(Context context, String key, Object value) {
        x(context, key, value);
    }

    public static void C(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
