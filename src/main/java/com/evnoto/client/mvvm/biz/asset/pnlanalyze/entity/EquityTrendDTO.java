/*
 * Immutable holder of a cumulative profit and loss figure, its rate, and the list of EquitiesDTO
 * points behind them; FuturePnlAnalyzeDTO carries one as its equityTrend. Every field is nullable
 * and each getter returns the stored reference unchanged, so callers must handle null themselves.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class EquityTrendDTO {

    /**
     * 累计盈亏
     */
    @Nullable
    private final BigDecimal cumulativePnl;

    /**
     * 累计收益率
     */
    @Nullable
    private final BigDecimal cumulativePnlRate;

    /**
     * 权益数据
     */
    @Nullable
    private final List<EquitiesDTO> equities;

    public EquityTrendDTO(@Nullable BigDecimal cumulativePnl, @Nullable BigDecimal cumulativePnlRate, @Nullable List<EquitiesDTO> equities) {
        this.cumulativePnl = cumulativePnl;
        this.cumulativePnlRate = cumulativePnlRate;
        this.equities = equities;
    }

    @Nullable
    public final BigDecimal getCumulativePnl() {
        return cumulativePnl;
    }

    @Nullable
    public final BigDecimal getCumulativePnlRate() {
        return cumulativePnlRate;
    }

    @Nullable
    public final List<EquitiesDTO> getEquities() {
        // The list is stored and returned without copying, so this object is only as immutable as
        // the list passed in.
        return equities;
    }

}
