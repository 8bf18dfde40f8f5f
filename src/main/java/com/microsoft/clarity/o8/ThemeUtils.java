package com.microsoft.clarity.o8;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

/**
 * Values of the current theme's attributes: the resource an attribute points to, or the colour it
 * gives.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The resource id (drawable, style...) the attribute points to. */
    public static int resolveResourceId(Context context, int attr) {
        return ArmsUtils.s(context, attr);
    }

    /** Same as {@link #resolveResourceId}. */
    public static int getAttrResId(Context context, int attr) {
        return ArmsUtils.s(context, attr);
    }

    /** The colour the attribute gives. */
    public static int getAttrColor(Context context, int attr) {
        return ArmsUtils.q(context, attr);
    }

    /** Same as {@link #getAttrColor}. */
    public static int getThemeColor(Context context, int attr) {
        return ArmsUtils.q(context, attr);
    }
}
