package com.microsoft.clarity.wk;

/**
 * A fragment of a host page's stack that may take the back press: g() true when it did, so the
 * host neither pops nor finishes.
 */
public interface BackPressInterceptor {
    default boolean g() {
        return BackPressInterceptorDefaults.a(this);
    }
}
