package com.microsoft.clarity.ik;

import com.microsoft.clarity.format.AmountFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices and changes of the market lists written for display. A missing value is written as "--".
 */
public final class b {

    private static final String EMPTY = "--";

    private b() {
    }

    /** A price as quoted, without trailing zeros, its integer part grouped by thousands. */
    public static String c(BigDecimal price) {
        if (price == null) {
            return EMPTY;
        }
        return AmountFormatter.format(price.stripTrailingZeros().toPlainString(), true);
    }

    /** The sign (-1, 0, 1) of the value cut to the scale; 0 for a missing value. */
    public static int b(BigDecimal value, int scale) {
        if (value == null) {
            return 0;
        }
        return value.setScale(Math.max(scale, 0), RoundingMode.DOWN).signum();
    }

    /** A change ratio as a signed percentage with the percent sign, e.g. 0.0123 is "+1.23%". */
    public static String i(BigDecimal rate) {
        return l(rate, true, true);
    }

    /** The tag background of a change: the up background for zero and above, else the down one. */
    public static int h(BigDecimal rate) {
        return b(rate, 4) >= 0
                ? com.evnoto.R.drawable.shape_up_down_tag_up_bg_radius_2dp
                : com.evnoto.R.drawable.shape_up_down_tag_down_bg_radius_2dp;
    }

    /**
     * A change ratio as a percentage with 2 decimals (0.0123 is "1.23"), with a "+" before a
     * positive value when showSign is set and the percent sign when withPercent is set.
     */
    public static String l(BigDecimal rate, boolean showSign, boolean withPercent) {
        if (rate == null) {
            return EMPTY;
        }
        BigDecimal percent = rate.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.DOWN);
        String text = percent.toPlainString();
        if (showSign && percent.signum() > 0) {
            text = "+" + text;
        }
        return withPercent ? com.microsoft.clarity.bn.m.a(text) : text;
    }
}
