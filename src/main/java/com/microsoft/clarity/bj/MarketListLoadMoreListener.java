package com.microsoft.clarity.bj;

/**
 * Told by a market list adapter when its last row comes on screen, so the next page can be
 * loaded.
 */
public interface MarketListLoadMoreListener {

    void a();
}
