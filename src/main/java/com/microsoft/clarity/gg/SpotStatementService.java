/*
 * Declares the Retrofit endpoints for the spot statement and internal transfer screens. The coin,
 * type and currency lists are plain reads. The summary (c) and log (f) post a body that the caller
 * builds. Each method returns the wrapped MvvmApiResponse and leaves unwrapping to the caller.
 */
package com.microsoft.clarity.gg;

import com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.dto.SendRecordDto;
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.CoinDto;
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionLogDto;
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionSummaryDto;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Spot account statement API (its types, coins, log and summary) and the internal transfer
 * records with their currencies.
 */
public interface SpotStatementService {

    @GET("api/v1/asset/spot-statement-coins")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<CoinDto>>> a();

    @GET("api/v1/asset/spot-statement-main-types")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<String>>> b();

    /**
     * The body is sent exactly as given, so it must already carry its JSON and media type. Nothing
     * here adds them.
     */
    @POST("api/v1/asset/spot-statement-summary")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TransactionSummaryDto>> c(@Body RequestBody body);

    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value in the map,
     * so absent filters must be left out of the map.
     */
    @GET("api/v1/asset/internal-transfer-record")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SendRecordDto>> d(@QueryMap Map<String, Object> params);

    /**
     * A null mainType leaves the parameter out of the URL.
     */
    @GET("api/v1/asset/spot-statement-sub-types")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<String>>> e(@Query("mainType") String mainType);

    @POST("api/v1/asset/spot-statement-log")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TransactionLogDto>> f(@Body RequestBody body);

    @GET("api/v1/asset/internal-transfer-currencies")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<String>>> g();
}
