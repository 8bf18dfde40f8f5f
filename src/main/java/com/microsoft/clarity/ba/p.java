package com.microsoft.clarity.ba;

/**
 * Hands one result value to the listener.
 */
public interface p<T> {
    void a(T value);
}
