package com.microsoft.clarity.dn;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversion for views drawn outside an activity (home-screen widgets).
 */
public final class WidgetDpConverter {

    private WidgetDpConverter() {
    }

    /** {@code dp} density-independent pixels in pixels on this device. */
    public static float b(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
