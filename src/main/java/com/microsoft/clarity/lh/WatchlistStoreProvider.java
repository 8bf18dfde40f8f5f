package com.microsoft.clarity.lh;

/**
 * Gives the store of the coins that the floating market window and the desktop widget show (every
 * caller asks with true; there is one list).
 */
public final class WatchlistStoreProvider {

    private static final WatchlistStore STORE = new WatchlistStore();

    private WatchlistStoreProvider() {
    }

    public static WatchlistStore a(boolean shared) {
        return STORE;
    }
}
