package com.microsoft.clarity.res;

import com.microsoft.clarity.ma.LanguagePack;

/**
 * Texts of the order-result messages, looked up in the app's language table ({@link LanguagePack}); as in
 * {@code com.microsoft.clarity.t8.LocalizedTexts}, a getter's key is its own name.
 */
public final class StringRes {

    private StringRes() {
    }

    public static String cancelSuccessMessage() {
        return LanguagePack.A("cancelSuccessMessage");
    }

    public static String cancelAllSuccessMessage() {
        return LanguagePack.A("cancelAllSuccessMessage");
    }

    public static String submitSuccessMessage() {
        return LanguagePack.A("submitSuccessMessage");
    }

    public static String defaultFailureMessage() {
        return LanguagePack.A("defaultFailureMessage");
    }
}
