package com.microsoft.clarity.dj;

import com.evnoto.client.mvvm.biz.market.datacenter.market.ContractDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MarketIndexDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataSource;
import com.evnoto.client.mvvm.biz.market.datacenter.market.NewFavoriteDataManager;
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager;
import com.microsoft.clarity.fj.ContractMarketDataProvider;
import com.microsoft.clarity.fj.MarketIndexDataProvider;
import com.microsoft.clarity.fj.SpotMarketDataProvider;
import com.microsoft.clarity.fj.MergedMarketDataProvider;

/**
 * The market data center: one place to reach the spot, contract, merged, index and favorite
 * data, and to start, reset and refresh them.
 */
public final class MarketDataCenter {

    private MarketDataCenter() {
    }

    /** Merged (coin level) market data. */
    public static MergedMarketDataProvider d() {
        return MergedMarketDataManager.Companion.getInstance();
    }

    /** Contract market data. */
    public static ContractMarketDataProvider e() {
        return ContractDataManager.Companion.getInstance();
    }

    /** Favorites. */
    public static NewFavoriteDataManager f() {
        return NewFavoriteDataManager.Companion.getInstance();
    }

    /** Market index data. */
    public static MarketIndexDataProvider g() {
        return MarketIndexDataManager.Companion.getInstance();
    }

    /** Spot market data. */
    public static SpotMarketDataProvider h() {
        return SpotDataManager.Companion.getInstance();
    }

    /** Starts loading the market data and the market indexes (cache first, then the server). */
    public static void b() {
        d().G();
        g().G();
    }

    /** Drops the signed-in user's market state (favorites) when the account changes. */
    public static void l() {
        f().clearFavorites();
    }

    /** On logout: drops the favorite group kept for the user who was signed in. */
    public static void i(String previousUserId) {
        f().removeFavoriteGroup(previousUserId);
    }

    /** On login: switches the favorites to the group of the user now signed in. */
    public static void j(String digitalId) {
        f().selectFavoriteGroup(digitalId);
    }

    /** The spot socket opened (true) or failed (false): while it is down, spot tickers are polled. */
    public static void k(boolean connected) {
        if (connected) {
            MergedMarketDataSource.INSTANCE.cancelSpotHttpLoop();
        } else {
            MergedMarketDataSource.INSTANCE.startSpotHttpLoop();
        }
    }

    /** The contract socket opened (true) or failed (false): while it is down, contract tickers are polled. */
    public static void c(boolean connected) {
        if (connected) {
            MergedMarketDataSource.INSTANCE.cancelContractHttpLoop();
        } else {
            MergedMarketDataSource.INSTANCE.startContractHttpLoop();
        }
    }

    /** Requests the market data again, e.g. after the time zone of the daily change moved. */
    public static void m() {
        d().c(null);
    }
}
