package com.microsoft.clarity.cj;

/**
 * Hears the state of a market or favorite data request: "loading", then "success" or "failed".
 */
public interface a {
    void a(String state);
}
