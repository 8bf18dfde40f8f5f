// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// runs work on the main thread after a delay.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

public final class LifeCycleUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LifeCycleUtils() {
    }

    public static void g(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
