package com.microsoft.clarity.ba;

/**
 * Asks the listener to refresh what it shows.
 */
public interface q {
    void onRefresh();
}
