package com.microsoft.clarity.f9;

/**
 * Keys of values the app keeps in its shared preferences.
 */
public final class SharedPrefKeys {

    /** Login token stored in plain text by older versions (moved to {@link #b} on first read). */
    public static final String a = "SF_STRING_TOKEN";
    /** Login token, encrypted. */
    public static final String b = "SF_STRING_SECURE_TOKEN";
    /** Cached user info, dropped when the user controller starts. */
    public static final String c = "SF_STRING_USER_INFO";
    /** Country chosen on the country picker (JSON). */
    public static final String d = "SF_STRING_SELECTED_COUNTRY";
    /** Whether the gesture password is switched on. */
    public static final String e = "SF_BOOLEAN_GESTURE_OPEN";
    /** The gesture password. */
    public static final String f = "SF_STRING_GESTURE_PASSWORD";
    /** Whether the user agreed to the privacy terms, which allows analytics to start. */
    public static final String g = "SF_BOOLEAN_PRIVACY_AGREED";
    /** Fiat exchange rates by currency (map). */
    public static final String h = "SF_MAP_FIAT_RATES";
    /** Language chosen by the user. */
    public static final String i = "SF_STRING_LANGUAGE";
    /** Whether small contract balances are hidden. */
    public static final String j = "SF_BOOLEAN_HIDE_SMALL_CONTRACT_ASSETS";
    /** Whether small balances are hidden. */
    public static final String k = "SF_BOOLEAN_HIDE_SMALL_ASSETS";
    /** Whether an installed version is below the forced-update version. */
    public static final String m = "SF_BOOLEAN_FORCE_UPDATE";

    private SharedPrefKeys() {
    }

    /** Key of the flag that the push id is bound for the member {@code memberId}. */
    public static String a(String memberId) {
        return "SF_BOOLEAN_PUSH_BOUND_" + memberId;
    }
}
