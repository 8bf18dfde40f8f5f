/*
 * Static wrappers that pass a tag and message straight to Android's debug and info log levels.
 */
package com.jallelor.sdk.logging;

import android.util.Log;

/**
 * The SDK's logger, writing to logcat.
 */
public final class IPLog {

    private IPLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
