package com.microsoft.clarity.number;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on numbers written as strings, as the server sends prices, volumes and
 * balances. Text that is not a number is read as zero, so a missing field never throws.
 */
public final class NumberUtils {

    public static final String ZERO = "0";
    public static final String ONE = "1";

    private NumberUtils() {
    }

    public static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b) {
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    public static String subtract(String a, String b) {
        return toDecimal(a).subtract(toDecimal(b)).toPlainString();
    }

    /** a / b kept to scale places, rounded down; a zero divisor gives "0". */
    public static String divide(String a, String b, int scale) {
        BigDecimal divisor = toDecimal(b);
        if (divisor.signum() == 0) {
            return ZERO;
        }
        return toDecimal(a).divide(divisor, scale, RoundingMode.DOWN).toPlainString();
    }

    public static int compare(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b));
    }

    /** The larger of the two, as written by the caller. */
    public static String max(String a, String b) {
        return compare(a, b) >= 0 ? a : b;
    }

    /** Cut to scale places, rounded down, e.g. setScale("0.12345", 2) is "0.12". */
    public static String setScale(String value, int scale) {
        return toDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** Rounded half up to scale places with trailing zeros removed, e.g. "1.2050" at 2 is "1.21". */
    public static String roundToScale(String value, int scale) {
        BigDecimal rounded = toDecimal(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.signum() == 0 ? ZERO : rounded.toPlainString();
    }

    /** Written with exactly scale places, e.g. "1.5" at 2 is "1.50"; used as an order book price key. */
    public static String toScaledString(String value, int scale) {
        return toDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Short form for narrow columns: at or above a thousand the value is written with a K, M or B
     * unit and scale decimals (e.g. "12345" at 3 is "12.345K"); below that it is written plain.
     */
    public static String toDisplayString(String value, int scale) {
        BigDecimal number = toDecimal(value);
        BigDecimal abs = number.abs();
        String[] units = {"B", "M", "K"};
        BigDecimal[] limits = {new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000")};
        for (int i = 0; i < units.length; i++) {
            if (abs.compareTo(limits[i]) >= 0) {
                return number.divide(limits[i], scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + units[i];
            }
        }
        return number.stripTrailingZeros().toPlainString();
    }
}
