package com.jallelor.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread and small numeric helpers.
 */
public final class MainThread2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThread2() {
    }

    /**
     * Posts the runnable to the main looper, also when called on the main thread.
     */
    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
