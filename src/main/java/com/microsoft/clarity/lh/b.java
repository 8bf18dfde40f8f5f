package com.microsoft.clarity.lh;

/**
 * Gives the store of the coins of the floating market window: a(true) the store shared by the
 * window's screens, a(false) a separate working copy (changed without touching the shown list).
 */
public final class b {

    private static final c SHARED = new c(c.KEY);
    private static final c DRAFT = new c(c.KEY + "_DRAFT");

    private b() {
    }

    public static c a(boolean shared) {
        return shared ? SHARED : DRAFT;
    }
}
