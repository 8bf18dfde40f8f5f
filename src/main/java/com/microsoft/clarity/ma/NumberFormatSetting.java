package com.microsoft.clarity.ma;

/**
 * The number format setting: a() the holder, e() whether numbers are shown in the indented
 * (grouped) format rather than the standard one. Off until the setting is stored.
 */
public final class NumberFormatSetting {

    private static final String KEY_INDENT_FORMAT = "SF_NUMBER_FORMAT_INDENT";
    private static final NumberFormatSetting INSTANCE = new NumberFormatSetting();

    private NumberFormatSetting() {
    }

    public static NumberFormatSetting a() {
        return INSTANCE;
    }

    public boolean e() {
        return j.c().getBoolean(KEY_INDENT_FORMAT, false);
    }
}
