package com.microsoft.clarity.bn;

import java.util.Locale;

/**
 * Small text helpers for display values.
 */
public final class DisplayTextHelper {

    /** Placeholder shown for a value that is missing. */
    public static final String EMPTY_PLACEHOLDER = "--";

    private DisplayTextHelper() {
    }

    /** True when the text contains {@code key}, ignoring case; a null text or key never matches. */
    public static boolean a(String text, String key) {
        if (text == null || key == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    /** The text itself, or "--" when it is null or empty. */
    public static String b(String text) {
        return d(text) ? EMPTY_PLACEHOLDER : text;
    }

    /** Number of characters after the first '.', 0 when the text has none. */
    public static int c(String text) {
        if (d(text)) {
            return 0;
        }
        int dot = text.indexOf('.');
        return dot < 0 ? 0 : text.length() - dot - 1;
    }

    /** True when the text is null or empty (blank counts as empty). */
    public static boolean d(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
