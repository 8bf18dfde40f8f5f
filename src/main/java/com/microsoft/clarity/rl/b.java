package com.microsoft.clarity.rl;

import android.content.Context;
import android.util.Log;

/**
 * Where the app's logger (ql.f) writes: the Android log of the given context's app. With
 * withThreadName each line starts with the name of the thread that logged it.
 */
public class b {

    private final boolean withThreadName;

    public b(Context context, boolean withThreadName) {
        this.withThreadName = withThreadName;
    }

    public void a(int priority, String tag, String message) {
        String line = withThreadName ? "[" + Thread.currentThread().getName() + "] " + message : message;
        Log.println(priority, tag, line);
    }
}
