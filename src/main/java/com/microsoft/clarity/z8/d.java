package com.microsoft.clarity.z8;

/**
 * Holds the changer config in use; b is the one instance and f() gives the config it holds.
 */
public final class d {

    public static final d b = new d();

    private volatile Object config;

    private d() {
    }

    public Object f() {
        return config;
    }
}
