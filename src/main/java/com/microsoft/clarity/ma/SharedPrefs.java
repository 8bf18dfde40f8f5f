package com.microsoft.clarity.ma;

/**
 * The app's key-value store for settings ({@link j#c()}).
 */
public final class SharedPrefs {

    private SharedPrefs() {
    }

    public static j getInstance() {
        return j.c();
    }
}
