package com.microsoft.clarity.ba;

/**
 * Tells the listener that an operation finished, by its name.
 */
public interface m {
    void a(String operationName);
}
