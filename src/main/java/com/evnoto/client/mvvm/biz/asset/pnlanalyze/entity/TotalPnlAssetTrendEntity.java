/*
 * Immutable profit trend across accounts: TrendProfitDTO summaries for total, spot and contract
 * profit, plus a list of TotalTrendListDTO points that each give the three profits at one time.
 * All four fields are nullable and returned unchanged.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TotalPnlAssetTrendEntity {

    /**
     * 总收益
     */
    @Nullable
    private final TrendProfitDTO totalProfit;

    /**
     * 现货收益
     */
    @Nullable
    private final TrendProfitDTO spotProfit;

    /**
     * 合约收益
     */
    @Nullable
    private final TrendProfitDTO contractProfit;

    /**
     * 收益趋势
     */
    @Nullable
    private final List<TotalTrendListDTO> trendList;

    /**
     * Arguments go total, spot, contract, then the list; the three summaries share one type, so
     * swapping them still compiles.
     */
    public TotalPnlAssetTrendEntity(@Nullable TrendProfitDTO totalProfit, @Nullable TrendProfitDTO spotProfit, @Nullable TrendProfitDTO contractProfit, @Nullable List<TotalTrendListDTO> trendList) {
        this.totalProfit = totalProfit;
        this.spotProfit = spotProfit;
        this.contractProfit = contractProfit;
        this.trendList = trendList;
    }

    @Nullable
    public final TrendProfitDTO getContractProfit() {
        return contractProfit;
    }

    @Nullable
    public final TrendProfitDTO getSpotProfit() {
        return spotProfit;
    }

    @Nullable
    public final TrendProfitDTO getTotalProfit() {
        return totalProfit;
    }

    @Nullable
    public final List<TotalTrendListDTO> getTrendList() {
        return trendList;
    }

}
