package com.microsoft.clarity.z8;

/**
 * Holds the changer config in use; b is the one instance and f() gives the config it holds.
 */
public final class ChangerConfigHolder {

    public static final ChangerConfigHolder b = new ChangerConfigHolder();

    private volatile Object config;

    private ChangerConfigHolder() {
    }

    public Object f() {
        return config;
    }
}
