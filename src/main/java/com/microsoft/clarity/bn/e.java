package com.microsoft.clarity.bn;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * String based decimal arithmetic used by the trading screens. Amounts, prices and volumes travel
 * through the app as plain strings; every helper here reads its arguments as {@link BigDecimal}
 * (null, empty, "--" or other non-numeric text counts as zero) and answers with a plain string,
 * never in exponent form.
 */
public final class e {

    /** Zero as a string, the usual floor and comparison base. */
    public static final String b = "0";
    /** One as a string. */
    public static final String c = "1";

    /** Scale used for divisions that name no scale of their own. */
    private static final int DIVIDE_SCALE = 16;

    private static final Pattern NUMBER_INPUT = Pattern.compile("^-?\\d*(\\.\\d*)?$");

    private e() {
    }

    // ---- conversion -------------------------------------------------------------------------

    private static BigDecimal bd(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return BigDecimal.ZERO;
            }
            return new BigDecimal(String.valueOf(d));
        }
        BigDecimal parsed = parse(value.toString());
        return parsed == null ? BigDecimal.ZERO : parsed;
    }

    private static BigDecimal parse(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim().replace(",", "");
        if (t.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(t);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        return value.toPlainString();
    }

    private static String stripped(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    // ---- arithmetic ---------------------------------------------------------------------------

    /** Sum of two values. */
    public static String b(Object x, Object y) {
        return plain(bd(x).add(bd(y)));
    }

    /** Sum of two values, kept as a BigDecimal. */
    public static BigDecimal b(BigDecimal x, Object y) {
        return bd(x).add(bd(y));
    }

    /** Sum of two values cut down to {@code scale} decimals. */
    public static String c(Object x, Object y, int scale) {
        return plain(bd(x).add(bd(y)).setScale(scale, RoundingMode.DOWN));
    }

    /** Sum of three values. */
    public static String d(Object x, Object y, Object z) {
        return plain(bd(x).add(bd(y)).add(bd(z)));
    }

    /** Difference {@code AppWidgetCounter - y}. */
    public static String T(Object x, Object y) {
        return plain(bd(x).subtract(bd(y)));
    }

    /** Product of two values. */
    public static String D(Object x, Object y) {
        return plain(bd(x).multiply(bd(y)));
    }

    /** Product of two values cut down to {@code scale} decimals. */
    public static String E(Object x, Object y, int scale) {
        return plain(bd(x).multiply(bd(y)).setScale(scale, RoundingMode.DOWN));
    }

    /** Product of three values. */
    public static String F(Object x, Object y, Object z) {
        return plain(bd(x).multiply(bd(y)).multiply(bd(z)));
    }

    /** Quotient {@code AppWidgetCounter / y}; a zero divisor gives "0". */
    public static String g(Object x, Object y) {
        BigDecimal divisor = bd(y);
        if (divisor.signum() == 0) {
            return b;
        }
        return stripped(bd(x).divide(divisor, DIVIDE_SCALE, RoundingMode.DOWN));
    }

    /** Quotient {@code AppWidgetCounter / y} cut down to {@code scale} decimals; a zero divisor gives "0". */
    public static String h(Object x, Object y, int scale) {
        BigDecimal divisor = bd(y);
        if (divisor.signum() == 0) {
            return b;
        }
        return plain(bd(x).divide(divisor, scale, RoundingMode.DOWN));
    }

    /** Remainder of {@code value} over {@code step}; a zero step leaves no remainder. */
    public static String C(Object value, Object step) {
        BigDecimal s = bd(step);
        if (s.signum() == 0) {
            return b;
        }
        return plain(bd(value).remainder(s));
    }

    /** Absolute value. */
    public static String a(Object value) {
        return plain(bd(value).abs());
    }

    /** Largest of the values. */
    public static String z(Object... values) {
        BigDecimal max = null;
        for (Object v : values) {
            BigDecimal d = bd(v);
            if (max == null || d.compareTo(max) > 0) {
                max = d;
            }
        }
        return max == null ? b : plain(max);
    }

    /** Smallest of the values. */
    public static String B(Object... values) {
        BigDecimal min = null;
        for (Object v : values) {
            BigDecimal d = bd(v);
            if (min == null || d.compareTo(min) < 0) {
                min = d;
            }
        }
        return min == null ? b : plain(min);
    }

    // ---- comparison and checks ----------------------------------------------------------------

    /** Compares two values: negative, zero or positive like {@link Comparable#compareTo}. */
    public static int e(Object x, Object y) {
        return bd(x).compareTo(bd(y));
    }

    /** Sign of the value against zero: -1, 0 or 1. */
    public static int f(Object value) {
        return bd(value).signum();
    }

    /** True when both values are numerically equal. */
    public static boolean w(Object x, Object y) {
        return bd(x).compareTo(bd(y)) == 0;
    }

    /** True when the text is a number. */
    public static boolean y(Object value) {
        return value != null && parse(value.toString()) != null;
    }

    /** True when the text is a number above zero. */
    public static boolean x(Object value) {
        if (value == null) {
            return false;
        }
        BigDecimal d = parse(value.toString());
        return d != null && d.signum() > 0;
    }

    /**
     * True when the text can stand in a number field while typing: an optional minus, digits and
     * at most one dot. The empty text passes.
     */
    public static boolean u(String text) {
        return text != null && NUMBER_INPUT.matcher(text).matches();
    }

    /** True when {@code value} is a whole multiple of {@code step}. */
    public static boolean j(Object value, Object step) {
        BigDecimal s = bd(step);
        if (s.signum() == 0) {
            return true;
        }
        return bd(value).remainder(s).signum() == 0;
    }

    /** Number of decimals written in the plain text of the value. */
    public static int m(Object value) {
        if (value == null) {
            return 0;
        }
        String text = value.toString().trim();
        BigDecimal d = parse(text);
        if (d != null && (text.contains("e") || text.contains("E"))) {
            text = d.toPlainString();
        }
        int dot = text.indexOf('.');
        return dot < 0 ? 0 : text.length() - dot - 1;
    }

    // ---- conversions ----------------------------------------------------------------------------

    /** The value as a BigDecimal. */
    public static BigDecimal G(Object value) {
        return bd(value);
    }

    /** The whole part of the value (cut toward zero) as a BigDecimal. */
    public static BigDecimal l(Object value) {
        return bd(value).setScale(0, RoundingMode.DOWN);
    }

    /** The step for {@code scale} decimals, e.g. 2 gives "0.01". */
    public static String p(int scale) {
        return plain(BigDecimal.ONE.movePointLeft(Math.max(scale, 0)));
    }

    /** Missing or non-numeric text becomes "0"; a number is passed as its plain text. */
    public static String I(Object value) {
        if (value == null) {
            return b;
        }
        BigDecimal d = parse(value.toString());
        return d == null ? b : plain(d);
    }

    /** A count for display: missing or non-numeric text becomes "0", trailing zeros go. */
    public static String R(Object value) {
        if (value == null) {
            return b;
        }
        BigDecimal d = parse(value.toString());
        return d == null ? b : stripped(d);
    }

    /**
     * Drops trailing zeros and writes the number plainly. Text that is not a number (for example
     * one holding "%") is returned unchanged.
     */
    public static String W(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return stripped((BigDecimal) value);
        }
        String text = value.toString();
        BigDecimal d = parse(text);
        return d == null ? text : stripped(d);
    }

    /** A volume for display, without trailing zeros. */
    public static String k(Object value) {
        return W(value);
    }

    /** A rate as a percentage number: the value times 100, without trailing zeros. */
    public static String U(Object value) {
        return stripped(bd(value).multiply(BigDecimal.valueOf(100)));
    }

    /** A rate text with its sign: "+" before a positive value, "%" after. */
    public static String V(Object value) {
        BigDecimal d = bd(value);
        String text = stripped(d);
        return (d.signum() > 0 ? "+" : "") + text + "%";
    }

    /** Strips the rule's grouping separators and turns its decimal separator into ".". */
    public static String q(String text, NumberFormatRuleHolder.b rule) {
        if (text == null || rule == null) {
            return text;
        }
        String result = text;
        if (rule.a != null && !rule.a.isEmpty()) {
            result = result.replace(rule.a, "");
        }
        if (rule.b != null && !rule.b.isEmpty() && !".".equals(rule.b)) {
            result = result.replace(rule.b, ".");
        }
        return result;
    }

    // ---- scaling ------------------------------------------------------------------------------

    /** Cut down (toward zero) to {@code scale} decimals. */
    public static String M(Object value, int scale) {
        return plain(bd(value).setScale(scale, RoundingMode.DOWN));
    }

    /** Cut down (toward zero) to {@code scale} decimals. */
    public static String J(Object value, int scale) {
        return plain(bd(value).setScale(scale, RoundingMode.DOWN));
    }

    /** Cut down (toward zero) to {@code scale} decimals, for profit and loss amounts. */
    public static String P(Object value, int scale) {
        return plain(bd(value).setScale(scale, RoundingMode.DOWN));
    }

    /** Rounded half up to {@code scale} decimals, for valuations. */
    public static String S(Object value, int scale) {
        return plain(bd(value).setScale(scale, RoundingMode.HALF_UP));
    }

    /** Rounded up (away from zero) to {@code scale} decimals. */
    public static String K(Object value, int scale) {
        return plain(bd(value).setScale(scale, RoundingMode.UP));
    }

    /** Scaled to {@code scale} decimals with the given rounding (for a minimum, rounded up). */
    public static String K(Object value, int scale, RoundingMode mode) {
        return plain(bd(value).setScale(scale, mode));
    }

    /** Scaled to {@code scale} decimals with the given rounding. */
    public static String N(Object value, int scale, RoundingMode mode) {
        return plain(bd(value).setScale(scale, mode));
    }

    /** Cut down to {@code scale} decimals; with {@code keepZeros} false trailing zeros go. */
    public static String O(Object value, int scale, boolean keepZeros) {
        BigDecimal d = bd(value).setScale(scale, RoundingMode.DOWN);
        return keepZeros ? plain(d) : stripped(d);
    }

    // ---- large numbers --------------------------------------------------------------------------

    private static final BigDecimal THOUSAND = BigDecimal.valueOf(1_000L);
    private static final BigDecimal MILLION = BigDecimal.valueOf(1_000_000L);
    private static final BigDecimal BILLION = BigDecimal.valueOf(1_000_000_000L);

    private static String abbreviate(Object value, int scale, boolean keepZeros) {
        BigDecimal d = bd(value);
        BigDecimal abs = d.abs();
        String unit = "";
        BigDecimal divisor = BigDecimal.ONE;
        if (abs.compareTo(BILLION) >= 0) {
            unit = "B";
            divisor = BILLION;
        } else if (abs.compareTo(MILLION) >= 0) {
            unit = "M";
            divisor = MILLION;
        } else if (abs.compareTo(THOUSAND) >= 0) {
            unit = "K";
            divisor = THOUSAND;
        }
        BigDecimal scaled = d.divide(divisor, scale, RoundingMode.DOWN);
        return (keepZeros ? plain(scaled) : stripped(scaled)) + unit;
    }

    /** A large number shortened with K, M or B, at most {@code scale} decimals. */
    public static String r(Object value, int scale) {
        return abbreviate(value, scale, false);
    }

    /** A large number shortened with K, M or B, at exactly {@code scale} decimals. */
    public static String t(Object value, int scale) {
        return abbreviate(value, scale, true);
    }

    /** A large number shortened with K, M or B; {@code keepZeros} keeps trailing zeros. */
    public static String s(Object value, int scale, boolean keepZeros) {
        return abbreviate(value, scale, keepZeros);
    }
}
