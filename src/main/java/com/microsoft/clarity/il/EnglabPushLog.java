package com.microsoft.clarity.il;

import timber.log.Timber;

/**
 * Log of the push channel: a(message) writes one line under the push tag.
 */
public final class EnglabPushLog {

    private static final String TAG = "EnglabPush";

    private EnglabPushLog() {
    }

    public static void a(String message) {
        Timber.tag(TAG).d(message);
    }
}
