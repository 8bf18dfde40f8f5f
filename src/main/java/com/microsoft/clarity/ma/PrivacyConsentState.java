package com.microsoft.clarity.ma;

import com.evnoto.client.mvp.model.api.Api;

/**
 * Switches of the running app that follow the user's privacy consent and the build mode.
 * <ul>
 * <li>j() is called at launch once the stored consent ({@link com.microsoft.clarity.f9.SharedPrefKeys#g}) is
 * found; from then on this process counts as consented,</li>
 * <li>d() whether the process is consented, so GlobalConfiguration adds its consent-gated
 * interceptor only then,</li>
 * <li>f() whether certificate pinning may apply: not in debug mode, where the test hosts are
 * used.</li>
 * </ul>
 */
public final class PrivacyConsentState {

    private static volatile boolean consented;

    private PrivacyConsentState() {
    }

    public static boolean d() {
        return consented;
    }

    public static boolean f() {
        return !Api.DEBUG_MODE;
    }

    public static void j() {
        consented = true;
    }
}
