package com.microsoft.clarity.ma;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds of the floating market window, drawn in code: e the window itself (dark, rounded,
 * with the chosen opacity); g/h the spot tab unselected/selected and i/j the futures tab
 * selected/unselected (the two tabs sit side by side, so each rounds its outer corners only).
 */
public final class l0 {

    private static final int WINDOW_COLOR = Color.rgb(0x12, 0x14, 0x18);
    private static final int TAB_SELECTED = Color.argb(0x33, 0xFF, 0xFF, 0xFF);
    private static final int TAB_UNSELECTED = Color.TRANSPARENT;

    private l0() {
    }

    private static float dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static Drawable e(Context context, float alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(WINDOW_COLOR);
        drawable.setCornerRadius(dp(context, 8));
        float clamped = Math.max(0f, Math.min(1f, alpha));
        drawable.setAlpha(Math.round(clamped * 255));
        return drawable;
    }

    private static Drawable tab(Context context, int color, boolean left) {
        float r = dp(context, 4);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(left
                ? new float[]{r, r, 0, 0, 0, 0, r, r}
                : new float[]{0, 0, r, r, r, r, 0, 0});
        return drawable;
    }

    public static Drawable g(Context context) {
        return tab(context, TAB_UNSELECTED, true);
    }

    public static Drawable h(Context context) {
        return tab(context, TAB_SELECTED, true);
    }

    public static Drawable i(Context context) {
        return tab(context, TAB_SELECTED, false);
    }

    public static Drawable j(Context context) {
        return tab(context, TAB_UNSELECTED, false);
    }
}
