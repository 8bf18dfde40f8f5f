package com.microsoft.clarity.xb;

/**
 * The device-risk module's current settings. {@link #a} holds the one instance; g(config) is
 * called by Dolos.initialize, and until then i() is false and the values are empty.
 */
public final class c {

    /** Version of the device-risk module, sent as sdk_v. */
    public static final String SDK_VERSION = "1.0.0";

    public static final c a = new c();

    private volatile b config;

    private c() {
    }

    /** The app version name from the settings. */
    public String a() {
        b current = config;
        return current == null ? "" : current.b();
    }

    /** The module version. */
    public String c() {
        return SDK_VERSION;
    }

    /** The device token (mtoken) from the settings. */
    public String e() {
        b current = config;
        return current == null ? "" : current.g();
    }

    /** The settings, or null before initialisation. */
    public b f() {
        return config;
    }

    /** Keeps the settings given at initialisation. */
    public void g(b config) {
        this.config = config;
    }

    /** Whether the module was initialised with settings. */
    public boolean i() {
        return config != null;
    }

    /** The log output of the current settings, or null. */
    public static com.microsoft.clarity.xb.a b() {
        b current = a.config;
        return current == null ? null : current.e();
    }
}
