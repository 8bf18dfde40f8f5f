package com.microsoft.clarity.ma;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.URLUtil;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Text helpers of the app.
 * <ul>
 * <li>checks: J empty, L not empty, M empty, blank or the word "null"; K letter, N digit;
 * I a web address</li>
 * <li>joining: e and c put texts together, k with a space between two, j as "base/quote",
 * P with the given separator, Q with commas; b puts a text in brackets, g and h add a unit or
 * count in brackets to a label, i puts a label before an amount; a writes a template key as
 * "{key}"; f shows two texts as "first/second", each in its own style</li>
 * <li>numbers from text (0 when not a number): R double, S float, T int, U long; Y drops the
 * zeros after the last significant decimal</li>
 * <li>bidirectional text: n keeps a number, sign or address left-to-right inside right-to-left
 * text, o wraps a text in its own direction</li>
 * <li>app and device: G version name, H version code, F a text file from the assets, z the host
 * of an address, l and X dp and sp sizes in pixels</li>
 * <li>pages: E the texts of the loading view's states (0 loading, 1 server busy, 2 search empty,
 * 3 list empty)</li>
 * <li>times: y date and time, B date and time of a record, C a countdown as hours, minutes and
 * seconds</li>
 * <li>market: m the multiplier a contract symbol name starts with</li>
 * </ul>
 */
public final class TextHelper {

    private TextHelper() {
    }

    // ---- checks ----

    public static boolean J(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean L(CharSequence text) {
        return !J(text);
    }

    public static boolean M(CharSequence text) {
        if (text == null) {
            return true;
        }
        String trimmed = text.toString().trim();
        return trimmed.isEmpty() || "null".equalsIgnoreCase(trimmed);
    }

    public static boolean K(char c) {
        return Character.isLetter(c);
    }

    public static boolean N(char c) {
        return Character.isDigit(c);
    }

    public static boolean I(String url) {
        return url != null && URLUtil.isNetworkUrl(url) && Uri.parse(url).getHost() != null;
    }

    // ---- joining ----

    public static String e(Object... parts) {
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

    public static String c(Object first, Object second, Object third) {
        return e(first, second, third);
    }

    public static String k(Object first, Object second) {
        return e(first, " ", second);
    }

    public static String j(Object base, Object quote) {
        return e(base, "/", quote);
    }

    public static String P(String separator, Object... parts) {
        return join(separator, parts);
    }

    public static String Q(Object... parts) {
        return join(",", parts);
    }

    public static String b(Object text) {
        return e("(", text, ")");
    }

    /** The value of {@code amount} of {@code coin} in the pricing currency, as shown; empty when none. */
    public static String p(String amount, String coin) {
        return com.evnoto.client.app.utils.ValuationHelper.getInstance().formatNameValue(coin, amount, 2);
    }

    /** The value of a price quoted in {@code coin} in the pricing currency, as shown (as {@link #p}). */
    public static String w(String price, String coin) {
        return p(price, coin);
    }

    public static String g(Object label, Object value) {
        return e(label, b(value));
    }

    public static String h(Object label, Object unit) {
        return e(label, b(unit));
    }

    public static String i(Object label, Object amount) {
        return e(label, " ", amount);
    }

    /** The first text in its style, "/", then the second text in its style. */
    public static CharSequence f(CharSequence first, CharSequence second, Object firstStyle, Object secondStyle) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        String a = first == null ? "" : first.toString();
        String b = second == null ? "" : second.toString();
        builder.append(a);
        if (firstStyle != null && !a.isEmpty()) {
            builder.setSpan(firstStyle, 0, a.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("/");
        int start = builder.length();
        builder.append(b);
        if (secondStyle != null && !b.isEmpty()) {
            builder.setSpan(secondStyle, start, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static String a(String key) {
        return "{" + key + "}";
    }

    private static String join(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    // ---- numbers ----

    public static double R(String text) {
        try {
            return text == null ? 0d : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static float S(String text) {
        try {
            return text == null ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static int T(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long U(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** A text to show: the text itself, or "" for none. */
    public static String W(String text) {
        return text == null ? "" : text;
    }

    public static String Y(String number) {
        if (J(number)) {
            return number;
        }
        try {
            BigDecimal value = new BigDecimal(number.trim()).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    // ---- bidirectional text ----

    public static String n(String text) {
        if (text == null) {
            return "";
        }
        return BidiFormatter.getInstance().unicodeWrap(text, TextDirectionHeuristicsCompat.LTR);
    }

    public static String o(String text) {
        if (text == null) {
            return "";
        }
        return BidiFormatter.getInstance().unicodeWrap(text);
    }

    // ---- app and device ----

    public static Map<Integer, String> E() {
        Context context = com.jess.arms.base.BaseApplication.d().getApplicationContext();
        Map<Integer, String> texts = new HashMap<>();
        texts.put(0, context.getString(com.evnoto.R.string.loading));
        texts.put(1, context.getString(com.evnoto.R.string.request_time_out_check_network));
        texts.put(2, context.getString(com.evnoto.R.string.no_data));
        texts.put(3, context.getString(com.evnoto.R.string.no_data));
        return texts;
    }

    public static String G(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int H(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String F(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static String z(String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url.trim()).getHost();
        return host == null ? "" : host;
    }

    public static int l(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int X(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    // ---- times ----

    public static String y(long millis) {
        return DateTimeHelper.O(millis);
    }

    public static String y(String millis) {
        return DateTimeHelper.O(millis);
    }

    public static String B(long millis) {
        return DateTimeHelper.O(millis);
    }

    public static String C(long remainingMillis) {
        return DateTimeHelper.N(remainingMillis);
    }

    /**
     * The multiplier a contract symbol name starts with, e.g. 1000 for "1000PEPE_USDT" (its price
     * is for that many coins); 0 when the name starts with no digit.
     */
    public static int m(String symbolName) {
        if (symbolName == null) {
            return 0;
        }
        int end = 0;
        while (end < symbolName.length() && Character.isDigit(symbolName.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(symbolName.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
