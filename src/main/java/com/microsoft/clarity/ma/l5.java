package com.microsoft.clarity.ma;

import android.app.Application;

/**
 * First step of MyApplication's SDK setup: c(app) hands the application over before the other
 * SDKs start. The first commit shows only that call and nothing of what it sets up, so there is
 * nothing more to do with it here.
 */
public final class l5 {

    private l5() {
    }

    public static void c(Application app) {
    }
}
