package com.microsoft.clarity.ma;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.evnoto.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * Backgrounds of the floating market window, drawn in code: e the window itself (dark, rounded,
 * with the chosen opacity); g/h the spot tab unselected/selected and i/j the futures tab
 * selected/unselected (the two tabs sit side by side, so each rounds its outer corners only); a-d
 * and f are the note boxes and tags of the deposit and withdrawal dialogs, in theme colours.
 */
public final class FloatingWindowBackgrounds {

    private static final int WINDOW_COLOR = Color.rgb(0x12, 0x14, 0x18);
    private static final int TAB_SELECTED = Color.argb(0x33, 0xFF, 0xFF, 0xFF);
    private static final int TAB_UNSELECTED = Color.TRANSPARENT;

    private FloatingWindowBackgrounds() {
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

    /** A rounded box in the theme colour attr, at the given opacity (0..255). */
    private static Drawable themedBox(Context context, int attr, int alpha, float radius) {
        int color = ArmsUtils.q(context, attr);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /** The note that the withdrawal whitelist is on: a light box in the primary colour. */
    public static Drawable a(Context context) {
        return themedBox(context, R.attr.primary, 0x1A, dp(context, 4));
    }

    /** A warning note over a list of networks: a light box in the warning colour. */
    public static Drawable b(Context context) {
        return themedBox(context, R.attr.warning, 0x1A, dp(context, 4));
    }

    /** The "last used" tag of a deposit network, rounded by radius (px). */
    public static Drawable c(Context context, float radius) {
        return themedBox(context, R.attr.primary, 0x1A, radius);
    }

    /** The "last used" tag of a withdrawal network, rounded by radius (px). */
    public static Drawable d(Context context, float radius) {
        return themedBox(context, R.attr.primary, 0x1A, radius);
    }

    /** The address-type tag of the withdrawal confirmation: a box in the secondary background. */
    public static Drawable f(Context context) {
        return themedBox(context, R.attr.bgLevelSecondary, 0xFF, dp(context, 2));
    }
}
