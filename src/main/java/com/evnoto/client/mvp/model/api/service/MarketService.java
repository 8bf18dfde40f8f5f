/*
 * Declares the spot market endpoints under api/v1/market; each Retrofit method returns a cold
 * Observable that sends one request per subscription. Reads are GETs keyed mostly by symbol, and
 * writes are POSTs. planSubmitOrder, submitMarketEntrustRequest and submitTransactRequest return
 * the raw ResponseBody, so their callers parse and close it. getHostSearchNew, getKlineHistory and
 * getMarketSymbolV2 are parsed into MvvmApiResponse, and every other method into BaseJson.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.home.HomeSpotRecommendListDto;
import com.evnoto.client.mvp.model.entity.klinechart.FundFlowAnalysis;
import com.evnoto.client.mvp.model.entity.klinechart.LargeNetInflow;
import com.evnoto.client.mvp.model.entity.klinechart.NetFundInflow;
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity;
import com.evnoto.client.mvp.model.entity.market.HotSearchEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDealEntity;
import com.evnoto.client.mvp.model.entity.market.MarketDepthEntity;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.market.NewSpotSymbols;
import com.evnoto.client.mvp.model.entity.market.PlateEntity;
import com.evnoto.client.mvp.model.entity.market.SpotHiddenSymbolsEntity;
import com.evnoto.client.mvp.model.entity.market.SpotSymbolV2Entity;
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity;
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity;
import com.evnoto.client.mvp.model.entity.transaction.SymbolUpDownEntity;
import com.evnoto.client.mvvm.biz.kline.entity.CoinContractAddressDto;
import com.github.jalvitra.klinechart.entity.KLineEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Spot market API: symbols, tickers, depth, deals, klines, search and spot orders.
 */
public interface MarketService {

    /**
     * The map is written by the converter registered with Retrofit, unlike the RequestBody posts
     * below, which are sent exactly as built.
     */
    @POST("api/v1/market/cancel-spot-order")
    Observable<BaseJson<String>> cancelSpotOrder(@Body Map<String, Object> params);

    @GET("api/v1/market/coin-contract")
    Observable<BaseJson<List<CoinContractAddressDto>>> getCoinContract(@Query("coinSymbol") String coinSymbol);

    @GET("api/v1/market/coin-risk-warn")
    Observable<BaseJson<MarketRiskWarnEntity>> getCoinRiskWarn(@Query("symbol") String symbol);

    @GET("api/v1/market/fund-flow-analysis")
    Observable<BaseJson<FundFlowAnalysis>> getFundFlowAnalysis(@Query("period") String period, @Query("symbol") String symbol);

    /**
     * group is appended before the map entries; a null map key or value makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @GET("api/v1/market/home-recommend-spot-list")
    Observable<BaseJson<HomeSpotRecommendListDto>> getHomeRecommendSpotList(@Query("group") String group, @QueryMap Map<String, Object> map);

    @GET("api/v1/market/host-search")
    Observable<BaseJson<List<HotSearchEntity>>> getHostSearch();

    /**
     * Returns the same HotSearchEntity list as getHostSearch, but parsed into MvvmApiResponse
     * instead of BaseJson.
     */
    @GET("api/v1/market/host-search-new")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<HotSearchEntity>>> getHostSearchNew();

    /**
     * Both kline-history paths take a parameter map and reject null entries. The results differ in
     * wrapper: MvvmApiResponse here, BaseJson on the data1 path.
     */
    @GET("api/v1/market/kline-history")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<KLineEntity>>> getKlineHistory(@QueryMap Map<String, Object> params);

    @GET("api/v1/market/kline-history-data1")
    Observable<BaseJson<List<KLineEntity>>> getKlineHistoryData1(@QueryMap Map<String, Object> params);

    @GET("api/v1/market/large-net-inflow")
    Observable<BaseJson<LargeNetInflow>> getLargeNetInflow(@Query("symbol") String symbol);

    @GET("api/v1/market/market-deals")
    Observable<BaseJson<MarketDealEntity>> getMarketDeals(@Query("symbol") String symbol);

    @GET("api/v1/market/market-depth-x")
    Observable<BaseJson<MarketDepthEntity>> getMarketDepthX(@Query("symbol") String symbol);

    @GET("api/v1/market/market-symbol")
    Observable<BaseJson<MarketSymbolEntity>> getMarketSymbol(@Query("symbol") String symbol);

    /**
     * Looks the symbol up by symbolId, whereas getMarketSymbol takes the symbol itself.
     */
    @GET("api/v1/market/market-symbol-v2")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SpotSymbolV2Entity>> getMarketSymbolV2(@Query("symbolId") String symbolId);

    @GET("api/v1/market/net-fund-inflow")
    Observable<BaseJson<List<NetFundInflow>>> getNetFundInflow(@Query("symbol") String symbol);

    @GET("api/v1/market/spot-concept-plates")
    Observable<BaseJson<List<PlateEntity>>> getSpotConceptPlates();

    @GET("api/v1/market/spot-hidden-symbols")
    Observable<BaseJson<List<SpotHiddenSymbolsEntity>>> getSpotHiddenSymbols();

    @GET("api/v1/market/spot-markets-and-symbols")
    Observable<BaseJson<NewSpotSymbols>> getSpotMarketsAndSymbols();

    @GET("api/v1/market/spot-ticker")
    Observable<BaseJson<List<SpotTickersEntity>>> getSpotTicker();

    @GET("api/v1/market/symbol-up-down-alert")
    Observable<BaseJson<SymbolUpDownEntity>> getSymbolUpDownAlert(@Query("symbol") String symbol);

    @POST("api/v1/market/plan-submit-order")
    Observable<ResponseBody> planSubmitOrder(@Body RequestBody requestBody);

    @POST("api/v1/market/post-search-result-clicked")
    Observable<BaseJson<String>> postSearchResultClicked(@Body RequestBody body);

    @GET("api/v1/market/query-exchange-pop-config")
    Observable<BaseJson<ExchangePopEntity>> queryExchangePopConfig(@QueryMap Map<String, Object> params);

    @POST("api/v1/market/save-spot-position-avg-price")
    Observable<BaseJson<String>> saveSpotPositionAvgPrice(@Body RequestBody requestBody);

    /**
     * Same raw-body handling as planSubmitOrder; any success or error payload has to be decoded by
     * the caller.
     */
    @POST("api/v1/market/submit-market-entrust-request")
    Observable<ResponseBody> submitMarketEntrustRequest(@Body RequestBody requestBody);

    /**
     * Uses the same caller-built body style as the other submits, but the result is parsed into
     * BaseJson with a String payload.
     */
    @POST("api/v1/market/submit-oco-order")
    Observable<BaseJson<String>> submitOcoOrder(@Body RequestBody requestBody);

    @POST("api/v1/market/submit-transact-request")
    Observable<ResponseBody> submitTransactRequest(@Body RequestBody requestBody);
}
