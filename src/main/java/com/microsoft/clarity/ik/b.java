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

    /** A return rate as a percentage with 2 decimals, as {@link #l} writes a change ratio. */
    public static String m(BigDecimal rate, boolean showSign, boolean withPercent) {
        return l(rate, showSign, withPercent);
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
        return withPercent ? com.microsoft.clarity.bn.PercentSignFormatter.a(text) : text;
    }

    /** A number sent as text, grouped by thousands when asked (see {@link AmountFormatter#format(String, boolean)}). */
    public static String f(String value, boolean grouping) {
        return AmountFormatter.format(value, grouping);
    }

    /** A ratio sent as text in percent, without trailing zeros: "0.05" is "5"; null when it is no number. */
    public static String n(String ratio) {
        if (ratio == null || ratio.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal percent = new BigDecimal(ratio.trim()).multiply(BigDecimal.valueOf(100)).stripTrailingZeros();
            return percent.signum() == 0 ? "0" : percent.toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether a price sent as text is a number above zero. */
    public static boolean k(String price) {
        if (price == null || price.trim().isEmpty()) {
            return false;
        }
        try {
            return new BigDecimal(price.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A value cut to the scale (trailing zeros dropped with trimZeros), with a "+" before a positive
     * value with showSign and the integer part grouped by thousands with grouping.
     */
    public static String e(BigDecimal value, boolean showSign, boolean grouping, boolean trimZeros, int scale) {
        if (value == null) {
            return EMPTY;
        }
        BigDecimal cut = value.setScale(Math.max(scale, 0), RoundingMode.DOWN);
        if (trimZeros) {
            cut = cut.stripTrailingZeros();
            if (cut.scale() < 0) {
                cut = cut.setScale(0);
            }
        }
        return com.microsoft.clarity.ik.c.e(cut, Math.max(cut.scale(), 0), showSign, grouping);
    }

    /** A price sent as text, its integer part grouped by thousands; "--" when there is none. */
    public static String g(String price) {
        if (price == null || price.trim().isEmpty()) {
            return EMPTY;
        }
        return AmountFormatter.format(price.trim(), true);
    }

    /** A change ratio sent as text, written as {@link #i} does: "0.0123" is "+1.23%". */
    public static String p(String rate) {
        if (rate == null || rate.trim().isEmpty()) {
            return EMPTY;
        }
        try {
            return i(new BigDecimal(rate.trim()));
        } catch (NumberFormatException e) {
            return EMPTY;
        }
    }

    /** A percent number with its sign: "5" is "5%". */
    public static String a(String percent) {
        return percent + "%";
    }
}
