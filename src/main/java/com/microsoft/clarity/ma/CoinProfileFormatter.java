package com.microsoft.clarity.ma;

import android.text.TextUtils;

/**
 * Values of a coin's profile as they are shown: a(amount) the circulating supply and b(amount) the
 * total issued, grouped by thousands (12345678.9 is "12,345,678.9"); c(price, unit) a price with
 * its unit, e.g. "0.25 USDT" (just the price when there is no unit). A missing value is "--".
 */
public final class CoinProfileFormatter {

    private CoinProfileFormatter() {
    }

    public static String a(String amount) {
        return LocalizedNumberFormatter.d(amount, true);
    }

    public static String b(String amount) {
        return LocalizedNumberFormatter.d(amount, true);
    }

    public static String c(String price, String unit) {
        String text = LocalizedNumberFormatter.j(price, true);
        if (LocalizedNumberFormatter.EMPTY.equals(text) || TextUtils.isEmpty(unit)) {
            return text;
        }
        return text + " " + unit;
    }
}
