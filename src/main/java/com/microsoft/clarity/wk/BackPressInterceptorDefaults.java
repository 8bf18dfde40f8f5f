package com.microsoft.clarity.wk;

/**
 * The default of {@link BackPressInterceptor#g()}: a fragment leaves the back press to its host.
 */
public final class BackPressInterceptorDefaults {

    private BackPressInterceptorDefaults() {
    }

    public static boolean a(BackPressInterceptor fragment) {
        return false;
    }
}
