package com.microsoft.clarity.ma;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number steps of the trading screens: a() the share of a part in a total, e() a quantity cut to
 * the given decimals (contracts are whole, so 0 cuts off any fraction), f() a value rounded half up
 * to the given decimals. Texts that are not numbers come back unchanged.
 */
public final class TradeNumberHelper {

    private TradeNumberHelper() {
    }

    public static double a(double part, double total) {
        return total == 0d ? 0d : part / total;
    }

    public static String e(String value, int scale) {
        return scale(value, scale, RoundingMode.DOWN);
    }

    public static String f(String value, int scale) {
        return scale(value, scale, RoundingMode.HALF_UP);
    }

    private static String scale(String value, int scale, RoundingMode mode) {
        if (value == null || value.trim().isEmpty()) {
            return value;
        }
        try {
            return new BigDecimal(value.trim()).setScale(Math.max(0, scale), mode).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
