/*
 * Packs the five results of the profit-and-loss overview requests into one string-keyed map, so
 * that a five-source zip can hand them on as a single value.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.vm

import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAnalysisOverviewEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlAssetTrendEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import kotlin.jvm.functions.Function5

//将接口合并到 map 中
class OverviewBundleMapper : Function5<
        TotalPnlAnalysisOverviewEntity,
        List<TotalPnlDailyDetailEntity>,
        List<TotalPnlDailyDetailEntity>,
        List<TotalPnlDailyDetailEntity>,
        TotalPnlAssetTrendEntity,
        Map<String, Any>
        > {

    /**
     * The keys written here are read back by name and cast with as?, so renaming one on either
     * side turns that value into null for the reader.
     */
    override fun invoke(
        overview: TotalPnlAnalysisOverviewEntity,
        lastWeekPnl: List<TotalPnlDailyDetailEntity>,
        lastMonthPnl: List<TotalPnlDailyDetailEntity>,
        monthlyPnl: List<TotalPnlDailyDetailEntity>,
        assetTrend: TotalPnlAssetTrendEntity
    ): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["overview"] = overview
        map["last7Day"] = lastWeekPnl
        map["last30Day"] = lastMonthPnl
        map["monthly"] = monthlyPnl
        map["assetTrend"] = assetTrend
        return map
    }
}
