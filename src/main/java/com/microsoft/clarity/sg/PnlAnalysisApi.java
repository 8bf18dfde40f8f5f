package com.microsoft.clarity.sg;

import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.DailyDTO;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlProfitRankDTO;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAssetTrendEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAnalysisOverviewEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAssetTrendEntity;
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * PnL analysis API of the futures, spot and unified accounts. Ranges are epoch milliseconds.
 */
public interface PnlAnalysisApi {

    /** Unified account: asset trend in the range. */
    @GET("api/v1/asset/total-asset-trend")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TotalPnlAssetTrendEntity>> a(@Query("start") long start, @Query("end") long end);

    /** Unified account: daily PnL in the range. */
    @GET("api/v1/asset/total-daily-pnl")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<TotalPnlDailyDetailEntity>>> b(@Query("start") long start, @Query("end") long end);

    /** Spot account: daily profits in the range. */
    @GET("api/v1/asset/spot-daily-profits")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>>> c(@Query("start") long start, @Query("end") long end);

    /** Futures: PnL ranking; body {"type", "start", "end"}. */
    @POST("api/v1/asset/future-pnl-rank")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FuturePnlProfitRankDTO>> d(@Body RequestBody body);

    /** Futures: daily or monthly PnL; body {"type": "DAILY" with "start" and "end", or "MONTHLY"}. */
    @POST("api/v1/asset/future-pnl-statistics")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<DailyDTO>>> e(@Body RequestBody body);

    /** Unified account: PnL overview. */
    @GET("api/v1/asset/total-pnl-overview")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<TotalPnlAnalysisOverviewEntity>> f();

    /** Spot account: asset trend in the range. */
    @GET("api/v1/asset/spot-asset-trend")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SpotPnlAssetTrendEntity>> g(@Query("start") long start, @Query("end") long end);

    /** Spot account: profits by month. */
    @GET("api/v1/asset/spot-monthly-profits")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>>> h();

    /** Unified account: PnL by month. */
    @GET("api/v1/asset/total-monthly-pnl")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<List<TotalPnlDailyDetailEntity>>> i();

    /** Futures: PnL overview with the equity trend. */
    @GET("api/v1/asset/future-asset-analysis")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FuturePnlAnalyzeDTO>> getFutureAssetAnalysis();

    /** Spot account: PnL overview. */
    @GET("api/v1/asset/query-spot-pnl-overview-v2")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<SpotPnlAnalysisOverviewEntityV2>> querySpotPnlOverviewV2();
}
