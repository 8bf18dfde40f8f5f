/*
 * Groups the common endpoints under api/v1/common, plus three calls that take a full address
 * through @Url, which replaces the base URL for that one request. Most calls return cold RxJava
 * Observables parsed into BaseJson. getCommonCnyExchangeRate returns the raw body instead, and
 * download returns a Retrofit Call that the caller has to execute or enqueue itself.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.HomePageFunctionWithGroupBean;
import com.evnoto.client.mvp.model.entity.ShareProfitMessageEntity;
import com.evnoto.client.mvp.model.entity.UserAgentEntity;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyDetailEntity;
import com.evnoto.client.mvp.model.entity.transaction.CurrencyProfileEntity;
import com.evnoto.client.mvvm.biz.kline.entity.CoinIntroduceDto;
import com.evnoto.client.mvvm.biz.kline.entity.CurrencyMatchContractDto;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Common API: host checks, exchange rates, currency info, time zones and home entries.
 */
public interface CommonService {

    /**
     * The url argument replaces the endpoint path: an absolute url goes to its own host, while a
     * relative one is resolved against the base URL.
     */
    @GET
    Observable<BaseJson<UserAgentEntity>> checkUserInvite(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    @GET("api/v1/common/fetch-notices")
    Observable<BaseJson<GreenhornActivityNotices>> fetchNotices();

    @GET("api/v1/common/coin-introduce")
    Observable<BaseJson<CoinIntroduceDto>> getCoinIntroduce(@Query("symbol") String symbol);

    @GET("api/v1/common/common-cny-exchange-rate")
    Observable<ResponseBody> getCommonCnyExchangeRate();

    @GET("api/v1/common/currency-cny")
    Observable<BaseJson<String>> getCurrencyCny(@Query("symbol") String symbol);

    @GET("api/v1/common/currency-detail")
    Observable<BaseJson<CurrencyDetailEntity>> getCurrencyDetail(@Query("currency") String currency);

    @GET("api/v1/common/currency-profile")
    Observable<BaseJson<CurrencyProfileEntity>> getCurrencyProfile(@Query("marketType") String marketType, @Query("currency") String currency);

    /**
     * The JsonObject is written as the request body by the configured converter.
     */
    @POST("api/v1/common/home-feature-entrance")
    Observable<BaseJson<HomePageFunctionWithGroupBean>> getHomeFeatureEntrance(@Body JsonObject params);

    /**
     * type is a boxed Integer so it can be null; a null symbol, type or option is left off the
     * query string.
     */
    @GET("api/v1/common/jump-symbol")
    Observable<BaseJson<CurrencyMatchContractDto>> getJumpSymbol(@Query("symbol") String symbol, @Query("type") Integer type, @Query("option") String option);

    @GET("api/v1/common/profit-message-mappings")
    Observable<BaseJson<List<ShareProfitMessageEntity>>> getProfitMessageMappings(@Query("kind") String kind);

    @GET("api/v1/common/time-zone")
    Observable<BaseJson<List<String>>> getTimeZone();

    /**
     * Rates arrive as a String-to-String map, so callers convert the numbers themselves.
     */
    @GET("api/v1/common/usdt-to-currency-rate")
    Observable<BaseJson<Map<String, String>>> getUsdtToCurrencyRate();

    // The three timeouts (milliseconds) travel as headers for the client to apply to this one call;
    // the url is the full address of the host being checked.
    @GET
    Observable<BaseJson<String>> ping(@Header("connect-timeout") int connectTimeout, @Header("read-timeout") int readTimeout,
                                      @Header("write-timeout") int writeTimeout, @Url String url);

    /**
     * Goes to the base URL's host and carries none of ping's per-call timeout headers.
     */
    @GET("api/v1/common/ping-server")
    Observable<BaseJson<String>> pingServer();
}
