package com.microsoft.clarity.y8;

/**
 * The store a changer reads its values from; each getter returns the given default when the key
 * is absent.
 */
public interface ChangerValueStore {

    int a(String key, int defaultValue);

    String b(String key, String defaultValue);

    boolean c(String key, boolean defaultValue);

    <T> T d(String key, Class<T> valueClass, T defaultValue);

    double e(String key, double defaultValue);

    long f(String key, long defaultValue);

    float g(String key, float defaultValue);
}
