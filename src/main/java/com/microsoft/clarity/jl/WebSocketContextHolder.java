package com.microsoft.clarity.jl;

import android.content.Context;

/**
 * Start of the app's WebSocket layer: b() keeps the application context the socket connections are
 * made with; a() gives it back (null before b() ran).
 */
public final class WebSocketContextHolder {

    private static volatile Context appContext;

    private WebSocketContextHolder() {
    }

    public static void b(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context a() {
        return appContext;
    }
}
