package com.microsoft.clarity.util;

/**
 * Sorts request failures: a rejection by the exchange's business rules (a positive code other
 * than an HTTP status of a server or gateway failure and other than 401) is shown as a warning;
 * sign-in, network and server failures are shown as errors.
 */
public final class ErrorCodeHelper {

    private ErrorCodeHelper() {
    }

    public static boolean isFlaggedCode(int code) {
        return code > 0 && code != 401 && (code < 500 || code > 599);
    }
}
