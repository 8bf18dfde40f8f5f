package com.microsoft.clarity.o3;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme attribute look-ups: a() gives the colour the current theme sets for an attribute, b() the
 * resource id it points at.
 */
public final class ThemeAttrResolver {

    private ThemeAttrResolver() {
    }

    public static int a(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    public static int b(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
