package com.microsoft.clarity.c8;

import android.app.Application;

/**
 * One of the SDK entries MyApplication starts in its main process: a(app) hands it the
 * application once. The first commit shows only that call, so all it does is keep the
 * application; a second call keeps the first one.
 */
public final class a {

    private static Application application;

    private a() {
    }

    public static synchronized void a(Application app) {
        if (application == null && app != null) {
            application = app;
        }
    }
}
