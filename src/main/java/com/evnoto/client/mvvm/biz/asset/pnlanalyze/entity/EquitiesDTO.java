/*
 * Immutable pair of a nullable equity amount and its time string, used as one point in the equity
 * lists of EquityTrendDTO and FuturePnlAnalyzeSubDTO.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import com.microsoft.clarity.ma.DateTimeHelper;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class EquitiesDTO {

    /**
     * 权益
     */
    @Nullable
    private final BigDecimal equity;

    /**
     * 时间
     */
    @Nullable
    private final String time;

    public EquitiesDTO(@Nullable String time, @Nullable BigDecimal equity) {
        this.time = time;
        this.equity = equity;
    }

    /**
     * Recomputed on every call by passing the raw time, which may be null, and the zone name "UTC"
     * to DateTimeHelper.b; nothing is cached.
     */
    public final long getTimeStamp() {
        return DateTimeHelper.b(time, "UTC");
    }

    @Nullable
    public final BigDecimal getEquity() {
        return equity;
    }

    @Nullable
    public final String getTime() {
        return time;
    }
}
