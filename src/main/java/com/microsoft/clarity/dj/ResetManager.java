package com.microsoft.clarity.dj;

import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataManager;

/**
 * Access to the market data state that screens reset on reload.
 */
public final class ResetManager {

    private ResetManager() {
    }

    /** The favorites of the market data center. */
    public static NewFavoriteDataManager marketDataCenter() {
        return MarketDataCenter.f();
    }
}
