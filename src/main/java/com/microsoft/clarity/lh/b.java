package com.microsoft.clarity.lh;

/**
 * Gives the store of the coins that the floating market window and the desktop widget show (every
 * caller asks with true; there is one list).
 */
public final class b {

    private static final c STORE = new c();

    private b() {
    }

    public static c a(boolean shared) {
        return STORE;
    }
}
