/*
 * Declares the Retrofit GET endpoints behind the market repository c. Most take no argument. The
 * exceptions are c, which filters the merged tickers by coin names, and getSymbolLiquidation,
 * which takes one symbol. Market and contract paths sit side by side here. Every method returns
 * the raw MvvmApiResponse, and c.java wraps all of them except c.
 */
package com.microsoft.clarity.gj;

import com.evnoto.client.mvvm.biz.market.datacenter.entity.CoinContractAddrBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContactPlatesBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.HideSymbolBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexListBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotAllSymbolsBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean;
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SymbolLiquidationBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Market data API of the merged (spot and contract) market lists and the market index pages;
 * c() is also used alone by the desktop widget for the tickers of the coins named in a
 * comma-joined list.
 */
public interface MarketDataService {

    /**
     * coinNames goes out as a single query value, not one parameter per coin. A null value leaves
     * the parameter out of the URL entirely.
     */
    @GET("api/v1/market/merged-coin-tickers")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<MarketMergedCoinsBean>>> c(@Query("coinNames") String coinNames);

    /**
     * Same item type as c but with no coin filter; c.m() wraps this one.
     */
    @GET("api/v1/market/merged-coins")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<MarketMergedCoinsBean>>> getMergedCoins();

    @GET("api/v1/market/coin-contract-addresses")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<CoinContractAddrBean>>> getCoinContractAddresses();

    /**
     * Unlike most of the neighbouring calls, this one answers with a single SpotAllSymbolsBean
     * rather than a List.
     */
    @GET("api/v1/market/spot-all-symbols")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SpotAllSymbolsBean>> getSpotAllSymbols();

    @GET("api/v1/market/spot-hidden-symbols")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<HideSymbolBean>>> getSpotHiddenSymbols();

    @GET("api/v1/market/spot-concept-plates")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotConceptPlatesBean>>> getSpotConceptPlates();

    @GET("api/v1/market/spot-plates-tips")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<String>>> getSpotPlatesTips();

    /**
     * The contract calls use api/v1/contract paths instead of api/v1/market. They still resolve
     * against the same base URL, because the same service instance serves them.
     */
    @GET("api/v1/contract/symbols")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ContractSymbolBean>>> getContractSymbols();

    @GET("api/v1/contract/contract-concept-plates")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ContactPlatesBean>>> getContractConceptPlates();

    @GET("api/v1/contract/ticker")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ContractTickerBean>>> getContractTickers();

    @GET("api/v1/market/index-list")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<MarketIndexListBean>> getMarketIndexList();

    @GET("api/v1/market/cmc-info")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<MarketCmcInfoBean>> getCmcInfo();

    @GET("api/v1/market/coin-glass-symbols")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<String>>> getCoinGlassSymbols();

    /**
     * symbol is the only query value here. c.k passes it through unchanged, so a null omits the
     * parameter.
     */
    @GET("api/v1/market/symbol-liquidation")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SymbolLiquidationBean>> getSymbolLiquidation(@Query("symbol") String symbol);
}
