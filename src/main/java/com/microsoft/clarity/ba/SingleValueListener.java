package com.microsoft.clarity.ba;

/**
 * Hands one result value to the listener.
 */
public interface SingleValueListener<T> {
    void a(T value);
}
