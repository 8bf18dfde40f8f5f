package com.microsoft.clarity.ma;

import com.evnoto.client.mvp.ui.MyApplication;

/**
 * Whether the app is in the foreground: one of its activities is started.
 */
public final class AppForegroundState {

    private AppForegroundState() {
    }

    public static boolean a(MyApplication application) {
        return MyApplication.activityCountOf(application) > 0;
    }
}
