package com.microsoft.clarity.f9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity from any context: outside an activity the intent gets
 * {@link Intent#FLAG_ACTIVITY_NEW_TASK}, which Android requires there.
 */
public final class SafeActivityStarter {

    private SafeActivityStarter() {
    }

    public static void a(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
