// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a(value) returns the value, or throws NullPointerException when it is null.
package com.jess.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
