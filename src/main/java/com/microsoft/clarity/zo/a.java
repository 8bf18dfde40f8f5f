package com.microsoft.clarity.zo;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class a {

    private a() {
    }

    /** dp converted to pixels of the context's display, rounded. */
    public static int a(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
