/*
 * Wraps the profit-analysis Retrofit service. Each fetch method builds its arguments, either as
 * plain numeric arguments or as a JSON request body, and calls one service method. It then passes
 * the resulting Observable through ApiResponseUnwrapper.a and returns an Observable typed to the
 * payload. The only state is a lazily built Gson. The service itself is looked up again on every
 * access, so the fetch methods are independent and can be called in any order.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.repo

import com.google.gson.Gson
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.DailyDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlAnalyzeDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.FuturePnlProfitRankDTO
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAnalysisOverviewEntityV2
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.SpotPnlAssetTrendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAnalysisOverviewEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAssetTrendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import io.reactivex.Observable as l
import com.microsoft.clarity.sg.PnlAnalysisApi
import okhttp3.RequestBody

class FuturePnlAnRepo {

    /**
     * Created on first use and then reused by every method that builds a JSON body.
     */
    private val gson by lazy { Gson() }

    /**
     * This is a getter, not a stored field, so each fetch calls obtainRetrofitService again.
     */
    private val apiService: PnlAnalysisApi
        get() = MyApplication.getAppComponent2()
            .obtainRetrofitService(PnlAnalysisApi::class.java)

    /**
     * 收益分析概览
     */
    fun fetchFutureAssetAnalysis(): l<FuturePnlAnalyzeDTO> {
        return ApiResponseUnwrapper.a(apiService.getFutureAssetAnalysis())
    }

    /**
     * 收益盈亏排名数据
     */
    fun fetchFuturePnlProfitRank(type: String, start: Long, end: Long): l<FuturePnlProfitRankDTO> {
        // Every value is put in as a string, so an end timestamp of 1700000000000 is sent as the
        // JSON string "1700000000000", not as a number.
        val param = mutableMapOf<String, String>().apply {
            this["type"] = type
            this["start"] = start.toString()
            this["end"] = end.toString()
        }
        // The body is the serialized map, e.g. {"type":"...","start":"...","end":"..."}, sent with
        // the Api.JSON media type.
        val body = RequestBody.create(Api.JSON, gson.toJson(param))
        return ApiResponseUnwrapper.a(apiService.d(body))
    }

    /**
     * 日盈亏统计
     * @param start 开始时间(时间戳)
     * @param end 结束时间(时间戳)
     */
    fun fetchDailyPnl(start: Long, end: Long): l<List<DailyDTO>> {
        val param = mutableMapOf<String, String>().apply {
            // This method and fetchMonthlyPnl go to the same service method e; only the type value
            // and the presence of a range differ.
            this["type"] = "DAILY"
            this["start"] = start.toString()
            this["end"] = end.toString()
        }
        val body = RequestBody.create(Api.JSON, gson.toJson(param))
        return ApiResponseUnwrapper.a(apiService.e(body))
    }

    /**
     * 月盈亏统计
     */
    fun fetchMonthlyPnl(): l<List<DailyDTO>> {
        val param = mutableMapOf<String, String>().apply {
            // No start or end keys are added, so the body is just {"type":"MONTHLY"}.
            this["type"] = "MONTHLY"
        }
        val body = RequestBody.create(Api.JSON, gson.toJson(param))
        return ApiResponseUnwrapper.a(apiService.e(body))
    }


    /**
     * <p>获取每日收益统计</p>
     * @param start 开始时间(时间戳)
     * @param end 结束时间(时间戳)
     */
    fun fetchTotalDailyDetailsInRange(start: Long, end: Long): l<List<TotalPnlDailyDetailEntity>> {
        // Here the range goes as separate arguments to b rather than in a JSON body;
        // fetchTotalDailyDetails below calls i with no range.
        return ApiResponseUnwrapper.a(apiService.b(start, end))
    }

    /**
     * <p>获取每日收益统计</p>
     */
    fun fetchTotalDailyDetails(): l<List<TotalPnlDailyDetailEntity>> {
        return ApiResponseUnwrapper.a(apiService.i())
    }

    /**
     * <p>获取统一账户现货每日收益统计</p>
     * @param start 开始时间(时间戳)
     * @param end 结束时间(时间戳)
     */
    fun fetchSpotDailyProfitsInRange(start: Long, end: Long):
            l<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>> {
        // This is the ranged counterpart of fetchSpotDailyProfits, which calls h without start and
        // end.
        return ApiResponseUnwrapper.a(apiService.c(start, end))
    }

    /**
     * <p>获取统一账户现货每日收益统计</p>
     */
    fun fetchSpotDailyProfits(): l<List<SpotPnlAnalysisOverviewEntityV2.DailyProfitsDTO>> {
        return ApiResponseUnwrapper.a(apiService.h())
    }

    /**
     * <p>获取统一账户现货收益概览</p>
     */
    fun fetchSpotPnlOverview(): l<SpotPnlAnalysisOverviewEntityV2> {
        return ApiResponseUnwrapper.a(apiService.querySpotPnlOverviewV2())
    }

    /**
     * <p>获取统一账户资产趋势</p>
     * @param start 开始时间(时间戳)
     * @param end 结束时间(时间戳)
     */
    fun fetchTotalAssetTrend(start: Long, end: Long): l<TotalPnlAssetTrendEntity> {
        return ApiResponseUnwrapper.a(apiService.a(start, end))
    }

    /**
     * <p>获取统一账户收益概览</p>
     */
    fun fetchTotalPnlOverview(): l<TotalPnlAnalysisOverviewEntity> {
        return ApiResponseUnwrapper.a(apiService.f())
    }

    /**
     * <p>获取现货账户资产趋势</p>
     * @param start 开始时间(时间戳)
     * @param end 结束时间(时间戳)
     */
    fun fetchSpotAssetTrend(start: Long, end: Long): l<SpotPnlAssetTrendEntity> {
        return ApiResponseUnwrapper.a(apiService.g(start, end))
    }

}
