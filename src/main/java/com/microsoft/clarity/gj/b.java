package com.microsoft.clarity.gj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Merged-coin market API used by the desktop widget: the tickers of the coins named in a
 * comma-joined list.
 */
public interface b {

    @GET("api/v1/market/merged-coin-tickers")
    Observable<com.microsoft.clarity.lk.a<List<MarketMergedCoinsBean>>> c(@Query("coinNames") String coinNames);
}
