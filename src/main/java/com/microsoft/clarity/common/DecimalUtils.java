package com.microsoft.clarity.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats asset amounts for the asset lists: up to eight decimals, rounded down, with trailing
 * zeros dropped and optionally grouped by thousands, e.g. "12345.6700" becomes "12,345.67".
 */
public final class DecimalUtils {

    public static final int AMOUNT_SCALE = 8;

    private DecimalUtils() {
    }

    public static String formatAmount(String amount, boolean grouping) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return amount;
        }
        value = value.setScale(AMOUNT_SCALE, RoundingMode.DOWN).stripTrailingZeros();
        if (!grouping) {
            return value.signum() == 0 ? "0" : value.toPlainString();
        }
        DecimalFormat format = new DecimalFormat("#,##0.########", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }
}
