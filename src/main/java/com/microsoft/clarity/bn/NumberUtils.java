package com.microsoft.clarity.bn;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal helpers on plain number strings; missing or non-numeric text counts as zero.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** Product of two numbers as a plain string. */
    public static String multiply(Object a, Object b) {
        return e.G(a).multiply(e.G(b)).toPlainString();
    }

    /** Rounded half up to {@code scale} decimals. */
    public static String round(Object value, int scale) {
        return e.G(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Cut down to {@code scale} decimals, trailing zeros kept. */
    public static String setScale(Object value, int scale) {
        return e.G(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** Cut down to {@code scale} decimals with the trailing zeros removed. */
    public static String setScaleTrailingZero(Object value, int scale) {
        BigDecimal scaled = e.G(value).setScale(scale, RoundingMode.DOWN);
        return scaled.signum() == 0 ? "0" : scaled.stripTrailingZeros().toPlainString();
    }
}
