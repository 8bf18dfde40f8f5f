package com.microsoft.clarity.ba;

/**
 * Takes a back press; returns true when it consumed it.
 */
public interface BackPressHandler {
    boolean g();
}
