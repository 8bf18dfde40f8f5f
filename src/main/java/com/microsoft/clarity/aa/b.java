package com.microsoft.clarity.aa;

/**
 * Gives the one certificate pinning settings object of the app.
 */
public final class b {

    private static final a CONFIG = new a();

    private b() {
    }

    public static a a() {
        return CONFIG;
    }
}
