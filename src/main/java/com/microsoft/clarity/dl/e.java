package com.microsoft.clarity.dl;

/**
 * A key-value store of simple settings: typed reads with a default, and writes that report
 * whether they were stored ({@link #c} a boolean, {@link #e} a long).
 */
public interface e {
    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);

    /** Stores a boolean. */
    boolean c(String key, boolean value);

    /** Stores a long. */
    boolean e(String key, long value);

    /** Reads an object stored by {@link #h}; null when absent. */
    <T> T f(String key, Class<T> type);

    /** Stores an object. */
    void h(String key, Object value);
}
