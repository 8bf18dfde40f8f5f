// Replacement for IndicatorSeekBar (com.warkiz.widget), written for this app from its callers:
// converts dp and sp sizes to pixels for the display of a context.
package com.warkiz.widget;

import android.content.Context;
import android.util.TypedValue;

public class SizeUtils {

    /** Pixels of dpValue density-independent pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }

    /** Pixels of spValue scaled pixels (text sizes). */
    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }
}
