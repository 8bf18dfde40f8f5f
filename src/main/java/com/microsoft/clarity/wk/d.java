package com.microsoft.clarity.wk;

/**
 * The default of {@link e#g()}: a fragment leaves the back press to its host.
 */
public final class d {

    private d() {
    }

    public static boolean a(e fragment) {
        return false;
    }
}
