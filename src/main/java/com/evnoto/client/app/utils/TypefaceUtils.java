/*
 * Sets one of three typefaces on a TextView. Each is loaded once and cached in a static field
 * shared through the single TYPEFACE constant.
 */
package com.evnoto.client.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public enum TypefaceUtils {
    TYPEFACE;

    private static Typeface heavyTypeFace;
    private static Typeface iconTypeFace;
    private static Typeface dinProTypeFace;

    public void setDinProTypeface(Context context, TextView textView) {
        if (dinProTypeFace == null) {
            dinProTypeFace = com.microsoft.clarity.pl.AppFontStore.i(context).j();
        }
        textView.setTypeface(dinProTypeFace);
    }

    public void setHeavyTypeface(TextView textView) {
        Context context = UserUtils.getAppContext();
        // Loading is skipped when the app context is null or restricted. The cache then stays
        // null, null is passed to setTypeface, and the load is retried on the next call.
        if (heavyTypeFace == null && context != null && !context.isRestricted()) {
            heavyTypeFace = com.microsoft.clarity.pl.AppFontStore.i(context).c();
        }
        textView.setTypeface(heavyTypeFace);
    }

    public void setIconTypeface(TextView textView) {
        if (iconTypeFace == null) {
            // Reads the asset through the application context, so the cached typeface does not
            // depend on the view's own context.
            iconTypeFace = Typeface.createFromAsset(textView.getContext().getApplicationContext().getAssets(), "iconfont/iconfont.ttf");
        }
        textView.setTypeface(iconTypeFace);
    }
}
