package com.microsoft.clarity.im;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes in pixels: a() turns dp into pixels, b() is the screen height, c() the screen
 * width, d() the height of the status bar.
 */
public final class ScreenSizeHelper {

    private ScreenSizeHelper() {
    }

    public static int a(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int d(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
