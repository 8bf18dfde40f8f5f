package com.microsoft.clarity.nb;

import android.app.Activity;

/**
 * Module shared by the screens' components: it holds the host activity of the screen.
 */
public class d {

    private final Activity activity;

    public d(Activity activity) {
        this.activity = activity;
    }

    public Activity a() {
        return activity;
    }
}
