package com.microsoft.clarity.bn;

import java.util.Locale;

/**
 * Places the percent sign for the current language: after the number ("50%") in most languages,
 * before it ("%50") in Turkish.
 */
public final class PercentSignFormatter {

    private static final String TURKISH = "tr";

    private PercentSignFormatter() {
    }

    /** The number with the percent sign on the side the current language puts it. */
    public static String a(String number) {
        String value = number == null ? "" : number;
        return c() ? value + "%" : "%" + value;
    }

    /** True when the percent sign follows the number, false when it leads (Turkish). */
    public static boolean c() {
        return !TURKISH.equals(Locale.getDefault().getLanguage());
    }
}
