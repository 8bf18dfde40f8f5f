package com.microsoft.clarity.ma;

import com.evnoto.client.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rise/fall rates as shown in the quote lists. The rate comes as a ratio ("0.0123" for 1.23 %).
 * a() gives the text with two decimals, a "+" before a rise and "%" after; b() the colour
 * attribute (up colour for a rise or no change, down colour for a fall); c() whether it is a rise
 * or no change. A rate that is not a number shows as "--" and counts as no change.
 */
public final class RiseFallRateFormatter {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private RiseFallRateFormatter() {
    }

    public static String a(String rate) {
        BigDecimal value = parse(rate);
        if (value == null) {
            return "--";
        }
        BigDecimal percent = value.multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP);
        String text = percent.toPlainString() + "%";
        return percent.signum() > 0 ? "+" + text : text;
    }

    public static int b(String rate) {
        return c(rate) ? R.attr.upColor : R.attr.downColor;
    }

    public static boolean c(String rate) {
        BigDecimal value = parse(rate);
        return value == null || value.signum() >= 0;
    }

    private static BigDecimal parse(String rate) {
        if (rate == null || rate.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(rate.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
