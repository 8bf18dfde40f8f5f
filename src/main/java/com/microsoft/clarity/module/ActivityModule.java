package com.microsoft.clarity.module;

import android.app.Activity;

/**
 * Module that gives a screen's dependencies the activity hosting it.
 */
public final class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Activity provideActivity() {
        return activity;
    }
}
