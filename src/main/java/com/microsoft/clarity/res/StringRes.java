package com.microsoft.clarity.res;

import com.microsoft.clarity.ma.r2;

/**
 * Texts of the order-result messages, looked up in the app's language table ({@link r2}); as in
 * {@code com.microsoft.clarity.t8.a}, a getter's key is its own name.
 */
public final class StringRes {

    private StringRes() {
    }

    public static String cancelSuccessMessage() {
        return r2.A("cancelSuccessMessage");
    }

    public static String cancelAllSuccessMessage() {
        return r2.A("cancelAllSuccessMessage");
    }

    public static String submitSuccessMessage() {
        return r2.A("submitSuccessMessage");
    }

    public static String defaultFailureMessage() {
        return r2.A("defaultFailureMessage");
    }
}
