package com.microsoft.clarity.ma;

import com.microsoft.clarity.format.AmountFormatter;

/**
 * Numbers sent as text, written for display.
 */
public final class DecimalUtils {

    private DecimalUtils() {
    }

    /** The number with its integer part grouped by thousands, its decimals kept ("--" for none). */
    public static String format(String value) {
        return AmountFormatter.format(value, true);
    }
}
