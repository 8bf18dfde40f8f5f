package com.microsoft.clarity.f9;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory values cached for the running session (for example the user's agent state); they
 * are lost when the process ends.
 */
public final class SessionMemoryCache {

    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    private SessionMemoryCache() {
    }

    /** Stores {@code value} under {@code key}; null removes the key. */
    public static void d(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** The boolean under {@code key}; false when absent or not a boolean. */
    public static boolean a(String key) {
        Object value = key == null ? null : values.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    /** The text under {@code key}; null when absent. */
    public static String b(String key) {
        Object value = key == null ? null : values.get(key);
        return value == null ? null : value.toString();
    }

    /** Removes {@code key}. */
    public static void c(String key) {
        if (key != null) {
            values.remove(key);
        }
    }
}
