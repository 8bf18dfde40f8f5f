package com.microsoft.clarity.a9;

/**
 * Holds one value, which may be null, so that a cache can tell "resolved to null" from "not
 * resolved yet"; a() gives the value.
 */
public final class NullableCacheEntry<T> {

    private final T value;

    public NullableCacheEntry(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }
}
