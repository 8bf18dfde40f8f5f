package com.microsoft.clarity.bn;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Home-screen widget queries for one widget provider class.
 */
public final class AppWidgetCounter {

    private AppWidgetCounter() {
    }

    /** Number of widgets of {@code provider} currently placed on the home screen. */
    public static int a(Context context, Class<?> provider) {
        if (context == null || provider == null) {
            return 0;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return 0;
        }
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
        return ids == null ? 0 : ids.length;
    }

    /** True when at least one widget of {@code provider} is placed. */
    public static boolean b(Context context, Class<?> provider) {
        return a(context, provider) > 0;
    }
}
