package com.microsoft.clarity.zo;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class DensityConverter {

    private DensityConverter() {
    }

    /** dp converted to pixels of the context's display, rounded. */
    public static int a(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
