/*
 * Retrofit interface for the futures chart data of one contract symbol. Each GET path is resolved
 * against the base URL of the Retrofit instance that creates it, each @Query argument becomes a
 * URL parameter, and every answer comes wrapped in MvvmApiResponse. Retrofit leaves out a @Query
 * parameter whose value is null.
 */
package com.microsoft.clarity.ai;

import com.evnoto.client.mvp.model.entity.contract.ContractFundingRate;
import com.evnoto.client.mvp.model.entity.contract.PagingContractFundingRate;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingHoldingChartDTO;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationDTO;
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Futures chart API of the k-line screen: long/short ratio, open interest (holding), liquidations
 * and funding rates of a contract symbol.
 */
public interface FuturesChartApi {

    /**
     * Gives the current long/short ratio of the symbol; e returns the same DTO type for a history.
     */
    @GET("api/v1/contract/long-short-ratio")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingLongShortRatioChartDTO>> a(@Query("symbol") String symbol);

    /**
     * Gives the current open interest; h returns the same DTO type over an interval.
     */
    @GET("api/v1/contract/holding")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingHoldingChartDTO>> b(@Query("symbol") String symbol);

    /**
     * The page number and page size are ints, so both are always sent, for example
     * pageNum=1&pageSize=20.
     */
    @GET("api/v1/contract/funding-rate-page")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<PagingContractFundingRate>> c(@Query("symbol") String symbol,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Gives the liquidation history over the given interval; g gives the current liquidations with
     * the same DTO type.
     */
    @GET("api/v1/contract/liquidation-history")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingLiquidationDTO>> d(@Query("symbol") String symbol,
            @Query("interval") String interval);

    /**
     * Adds a scene parameter to the interval, so one path can serve several screens.
     */
    @GET("api/v1/contract/long-short-ratio-history")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingLongShortRatioChartDTO>> e(@Query("symbol") String symbol,
            @Query("interval") String interval, @Query("scene") String scene);

    /**
     * Here limit is the first parameter and symbol the second, unlike every other method, so
     * positional callers must keep that order.
     */
    @GET("api/v1/contract/funding-rates")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<ContractFundingRate>>> f(@Query("limit") int limit,
            @Query("symbol") String symbol);

    @GET("api/v1/contract/liquidation")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingLiquidationDTO>> g(@Query("symbol") String symbol);

    /**
     * Takes the same interval parameter as the liquidation and ratio histories.
     */
    @GET("api/v1/contract/holding-history")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<ContractTradingHoldingChartDTO>> h(@Query("symbol") String symbol,
            @Query("interval") String interval);
}
