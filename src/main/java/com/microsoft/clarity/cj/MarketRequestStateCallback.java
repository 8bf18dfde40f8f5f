package com.microsoft.clarity.cj;

/**
 * Hears the state of a market or favorite data request: "loading", then "success" or "failed".
 */
public interface MarketRequestStateCallback {
    void a(String state);
}
