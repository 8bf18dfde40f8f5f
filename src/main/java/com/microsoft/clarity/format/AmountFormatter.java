package com.microsoft.clarity.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Writes prices, quantities and amounts for display. A missing value is shown as "--".
 */
public final class AmountFormatter {

    public static final String EMPTY = "--";

    private AmountFormatter() {
    }

    /** The value with exactly scale decimals, rounded down, e.g. 1.23456 at 2 is "1.23". */
    public static String format(BigDecimal value, int scale) {
        if (value == null) {
            return EMPTY;
        }
        return value.setScale(Math.max(scale, 0), RoundingMode.DOWN).toPlainString();
    }

    /**
     * A number sent as text, written plain; with grouping set the integer part is grouped by
     * thousands, e.g. "12345.60" is "12,345.60". Text that is no number is returned as it is.
     */
    public static String format(String value, boolean grouping) {
        if (value == null || value.trim().isEmpty()) {
            return EMPTY;
        }
        BigDecimal number;
        try {
            number = new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
        if (!grouping) {
            return number.toPlainString();
        }
        int scale = Math.max(number.scale(), 0);
        StringBuilder pattern = new StringBuilder("#,##0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(number);
    }

    /**
     * An asset amount sent as text: 2 decimals, rounded down, grouped by thousands, e.g.
     * "12345.678" is "12,345.67". Text that is no number is returned as it is.
     */
    public static String formatAmount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return EMPTY;
        }
        try {
            return format(new BigDecimal(value.trim()).setScale(2, RoundingMode.DOWN).toPlainString(), true);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** The value without trailing zeros, e.g. 12.500 is "12.5". */
    public static String formatPlain(BigDecimal value) {
        if (value == null) {
            return EMPTY;
        }
        BigDecimal stripped = value.stripTrailingZeros();
        return stripped.signum() == 0 ? "0" : stripped.toPlainString();
    }

    /** A symbol id written for display: "BTC_USDT" is "BTCUSDT". */
    public static String formatSymbol(String symbol) {
        if (symbol == null || symbol.isEmpty()) {
            return EMPTY;
        }
        return symbol.replace("_", "");
    }

    /** A change ratio as a signed percent, e.g. "0.0123" is "+1.23%" ({@link com.microsoft.clarity.ma.RiseFallRateFormatter#a}). */
    public static String formatRate(String rate) {
        return com.microsoft.clarity.ma.RiseFallRateFormatter.a(rate);
    }

    /** Whether a change ratio counts as a rise (zero and unknown values do). */
    public static boolean isRise(String rate) {
        return com.microsoft.clarity.ma.RiseFallRateFormatter.c(rate);
    }

    public static boolean isRising(String rate) {
        return isRise(rate);
    }
}
