// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// Small helpers: dp to pixels, text size, number formatting.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        String s = text == null || text.isEmpty() ? "0" : text;
        paint.getTextBounds(s, 0, s.length(), r);
        return r.height();
    }

    /**
     * Formats a number with the given count of decimals (rounded half up), with grouping commas
     * when separateThousands is set.
     */
    public static String h(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(new BigDecimal(Float.toString(number)));
    }

    /** The number of decimals worth showing for labels spaced this far apart. */
    public static int getDecimals(float step) {
        if (step <= 0 || Float.isInfinite(step) || Float.isNaN(step)) {
            return 0;
        }
        double log = Math.log10(step);
        return Math.max(0, (int) Math.ceil(-log) + 2 - 1);
    }
}
