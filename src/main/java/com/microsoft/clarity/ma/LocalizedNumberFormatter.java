package com.microsoft.clarity.ma;

import android.text.TextUtils;

import com.evnoto.client.app.utils.DecimalFormatProvider;
import com.microsoft.clarity.bn.NumberDisplayFormatter;
import com.microsoft.clarity.bn.NumberFormatRuleHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers written for display in the current language's format (grouping and decimal separators
 * from {@link DecimalFormatProvider}). Values come as the server sends them, as text; a missing
 * value shows as "--" and text that is not a number is shown as it is.
 * <ul>
 * <li>c(), w(), getFormattedDecimal() keep the decimals the value has; l() drops trailing zeros;</li>
 * <li>d() amounts, j() prices, h() balances, m() valuations: the boolean drops trailing zeros;</li>
 * <li>n() the same with an optional percent sign (the value is then a ratio, 0.5 is 50%);</li>
 * <li>q()/x()/y() cut to a number of decimals (rounded down), a() to two (rounded half up);</li>
 * <li>i() a number as an input field shows it: grouped only while grouped input is on (bn.NumberFormatRuleHolder);</li>
 * <li>u() reads a value (zero when it is no number), r() says whether it is a number,
 * s() whether it is a whole number.</li>
 * </ul>
 */
public final class LocalizedNumberFormatter {

    public static final String EMPTY = "--";

    private LocalizedNumberFormatter() {
    }

    /** The value as a number, or null when it is missing or no number. */
    private static BigDecimal parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes the number with scale decimals (rounded by mode), grouped, optionally with "%". */
    private static String format(BigDecimal number, int scale, boolean percent, RoundingMode mode) {
        return DecimalFormatProvider.getInstance()
                .createFormatter(Math.max(scale, 0), true, percent, mode)
                .b(number);
    }

    /** Writes text with its own decimals; trimZeros drops the trailing zeros of the decimals. */
    private static String formatText(String value, boolean trimZeros, boolean percent) {
        BigDecimal number = parse(value);
        if (number == null) {
            return TextUtils.isEmpty(value) ? EMPTY : value;
        }
        // A ratio written as percent needs two decimals fewer.
        int scale = Math.max(number.scale(), 0);
        if (percent) {
            scale = Math.max(scale - 2, 0);
        }
        String text = format(number, scale, percent, RoundingMode.DOWN);
        text = trimZeros ? NumberDisplayFormatter.h(text) : text;
        // a plus sign that the value is written with stays
        return value.trim().startsWith("+") ? "+" + text : text;
    }

    public static String c(String value) {
        return formatText(value, false, false);
    }

    public static String l(String value) {
        return formatText(value, true, false);
    }

    public static String w(String value) {
        return formatText(value, false, false);
    }

    public static String w(java.math.BigDecimal value) {
        return w(value == null ? null : value.toPlainString());
    }

    public static String getFormattedDecimal(String value) {
        return formatText(value, false, false);
    }

    public static String d(String value, boolean trimZeros) {
        return formatText(value, trimZeros, false);
    }

    public static String h(String value, boolean trimZeros) {
        return formatText(value, trimZeros, false);
    }

    public static String m(String value, boolean trimZeros) {
        return formatText(value, trimZeros, false);
    }

    /** A price: as {@link #d}, trailing zeros dropped the way depth prices are. */
    public static String j(String value, boolean trimZeros) {
        String text = formatText(value, false, false);
        return trimZeros && parse(value) != null ? NumberDisplayFormatter.j(text) : text;
    }

    public static String n(String value, boolean percent, boolean trimZeros) {
        return formatText(value, trimZeros, percent);
    }

    /** A quantity with scale decimals, rounded down. */
    public static String q(String value, int scale) {
        BigDecimal number = parse(value);
        if (number == null) {
            return TextUtils.isEmpty(value) ? EMPTY : value;
        }
        return format(number, scale, false, RoundingMode.DOWN);
    }

    public static String x(BigDecimal value, int scale) {
        if (value == null) {
            return EMPTY;
        }
        return format(value, scale, false, RoundingMode.DOWN);
    }

    public static String y(BigDecimal value, int scale, boolean trimZeros) {
        if (value == null) {
            return EMPTY;
        }
        String text = format(value, scale, false, RoundingMode.DOWN);
        return trimZeros ? NumberDisplayFormatter.h(text) : text;
    }

    /** A rate (already in percent) with two decimals, rounded half up. */
    public static String a(String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            return TextUtils.isEmpty(value) ? EMPTY : value;
        }
        return format(number, 2, false, RoundingMode.HALF_UP);
    }

    /**
     * A number as an input field shows it: with the language's separators and grouping while grouped
     * input is on, otherwise plain digits with "." as the decimal point.
     */
    public static String i(String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            return value == null ? "" : value;
        }
        if (!NumberFormatRuleHolder.e()) {
            return number.toPlainString();
        }
        return format(number, Math.max(number.scale(), 0), false, RoundingMode.DOWN);
    }

    public static BigDecimal u(String value) {
        BigDecimal number = parse(value);
        return number == null ? BigDecimal.ZERO : number;
    }

    public static boolean r(String value) {
        return parse(value) != null;
    }

    public static boolean s(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A price as getFormattedDecimal writes it; trimZeros drops trailing zeros. */
    public static String getFormattedDecimal(String value, boolean trimZeros) {
        return j(value, trimZeros);
    }

    /** A futures price with the decimals it has. */
    public static String getFormattedDecimalV2(String value) {
        return getFormattedDecimal(value);
    }
}
