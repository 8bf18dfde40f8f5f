package com.microsoft.clarity.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * String helpers shared by the trading screens, the flutter bridge and the home repository.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A price or volume field counts as empty when it is null, blank, or a number equal to zero,
     * e.g. "", "0" and "0.00" are all empty.
     */
    public static boolean isEmptyValue(String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        try {
            return new BigDecimal(value.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Joins the parts in order; null parts are skipped. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Parses a whole number, giving 0 for null or text that is not a number. */
    public static long parseLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(text.trim()).longValue();
            } catch (NumberFormatException ignored) {
                return 0L;
            }
        }
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    /** versionName of the installed package, or an empty string when it cannot be read. */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Writes a number without exponent, e.g. "1E-7" becomes "0.0000001"; other text is kept. */
    public static String toPlainNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return new BigDecimal(value.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * The value of an amount held in the given currency, converted to the user's valuation
     * currency and written with its sign; with approx set it is prefixed with "≈", e.g. "≈ $12.30".
     */
    public static String formatValuation(String amount, String currency, boolean approx) {
        com.evnoto.client.app.utils.ValuationHelper helper = com.evnoto.client.app.utils.ValuationHelper.getInstance();
        String value = helper.calcNameValue(currency, amount);
        return String.format(approx ? helper.getApproxPrefixFormat() : helper.getFormatPattern(), value);
    }

    /** The valuation of a price quoted in the given market's currency, e.g. "≈ $12.30". */
    public static String getPriceDesc(String price, String market) {
        return formatValuation(price, market, true);
    }
}
