/*
 * One point on the combined profit trend: a time string with total, spot and contract profit
 * amounts, all nullable and fixed at construction. The three amounts are stored independently, so
 * nothing here checks that spot plus contract equals total.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import com.microsoft.clarity.ma.DateTimeHelper;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TotalTrendListDTO {
    /**
     * 合约收益
     */
    @Nullable
    private final BigDecimal contractProfit;

    /**
     * 现货收益
     */
    @Nullable
    private final BigDecimal spotProfit;

    /**
     * 收益时间
     */
    @Nullable
    private final String time;

    /**
     * 总收益
     */
    @Nullable
    private final BigDecimal totalProfit;

    /**
     * Takes time first, then total, spot and contract, which differs from field declaration order.
     */
    public TotalTrendListDTO(@Nullable String time, @Nullable BigDecimal totalProfit, @Nullable BigDecimal spotProfit, @Nullable BigDecimal contractProfit) {
        this.time = time;
        this.totalProfit = totalProfit;
        this.spotProfit = spotProfit;
        this.contractProfit = contractProfit;
    }

    @Nullable
    public final BigDecimal getContractProfit() {
        return contractProfit;
    }

    @Nullable
    public final BigDecimal getSpotProfit() {
        return spotProfit;
    }

    @Nullable
    public final String getTime() {
        return time;
    }

    /**
     * Recomputed per call from the raw time and the zone name "UTC" via DateTimeHelper.b; the
     * original string stays available through getTime.
     */
    public final long getTimeStamp() {
        return DateTimeHelper.b(time, "UTC");
    }

    @Nullable
    public final BigDecimal getTotalProfit() {
        return totalProfit;
    }

}
