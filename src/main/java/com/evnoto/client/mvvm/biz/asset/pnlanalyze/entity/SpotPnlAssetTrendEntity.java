/*
 * Immutable spot asset trend: a profit amount, its rate and a list of TrendListDTO points, each
 * pairing a date string with a total asset amount. All three fields are nullable and returned
 * exactly as passed to the constructor.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class SpotPnlAssetTrendEntity {

    /**
     * 收益
     */
    @Nullable
    private final BigDecimal profit;

    /**
     * 收益率
     */
    @Nullable
    private final BigDecimal profitRate;

    /**
     * 总资产趋势
     */
    @Nullable
    private final List<TrendListDTO> trendList;

    public SpotPnlAssetTrendEntity(@Nullable BigDecimal profit, @Nullable BigDecimal profitRate, @Nullable List<TrendListDTO> trendList) {
        this.profit = profit;
        this.profitRate = profitRate;
        this.trendList = trendList;
    }

    @Nullable
    public final BigDecimal getProfit() {
        return profit;
    }

    @Nullable
    public final BigDecimal getProfitRate() {
        return profitRate;
    }

    /**
     * No copy is made, so the returned list is the one given to the constructor.
     */
    @Nullable
    public final List<TrendListDTO> getTrendList() {
        return trendList;
    }

}
