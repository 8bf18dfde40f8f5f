package com.microsoft.clarity.aa;

/**
 * Gives the one certificate pinning settings object of the app.
 */
public final class CertPinningConfigProvider {

    private static final CertPinningConfig CONFIG = new CertPinningConfig();

    private CertPinningConfigProvider() {
    }

    public static CertPinningConfig a() {
        return CONFIG;
    }
}
