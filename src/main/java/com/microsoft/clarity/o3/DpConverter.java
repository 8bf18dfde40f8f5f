package com.microsoft.clarity.o3;

import android.content.Context;

/**
 * Converts a length in dp to whole pixels of the context's display.
 */
public final class DpConverter {

    private DpConverter() {
    }

    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
