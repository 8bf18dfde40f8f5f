/*
 * Groups the futures profit and loss analysis into one immutable object: a readiness flag, the
 * current equity, PeriodPnlDTO summaries for today, 7 days and 30 days, a list of DailyDTO entries
 * and an EquityTrendDTO. All seven fields are nullable, set once by the constructor and only
 * returned by the getters.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class FuturePnlAnalyzeDTO {
    /**
     * 今日收益数据
     */
    @Nullable
    private final PeriodPnlDTO today;

    /**
     * 每日数据
     */
    @Nullable
    private final List<DailyDTO> daily;

    /**
     * 权益盈亏趋势
     */
    @Nullable
    private final EquityTrendDTO equityTrend;

    /**
     * 最近7天收益数据
     */
    @Nullable
    private final PeriodPnlDTO recent7;

    /**
     * 最近30天收益数据
     */
    @Nullable
    private final PeriodPnlDTO recent30;

    /**
     * 是否支持计算
     */
    @Nullable
    private final Boolean ready;

    /**
     * Equity amount with no period attached, unlike the PeriodPnlDTO fields around it.
     */
    @Nullable
    private final BigDecimal equity;

    /**
     * Parameter order differs from field declaration order: ready and equity come first, then
     * today, recent7, recent30, daily and equityTrend, so positional callers must follow this
     * list.
     */
    public FuturePnlAnalyzeDTO(@Nullable Boolean ready,
                               @Nullable BigDecimal equity,
                               @Nullable PeriodPnlDTO today,
                               @Nullable PeriodPnlDTO recent7,
                               @Nullable PeriodPnlDTO recent30,
                               @Nullable List<DailyDTO> daily,
                               @Nullable EquityTrendDTO equityTrend) {
        this.ready = ready;
        this.equity = equity;
        this.today = today;
        this.recent7 = recent7;
        this.recent30 = recent30;
        this.daily = daily;
        this.equityTrend = equityTrend;
    }

    @Nullable
    public final List<DailyDTO> getDaily() {
        return daily;
    }

    @Nullable
    public final BigDecimal getEquity() {
        return equity;
    }

    @Nullable
    public final EquityTrendDTO getEquityTrend() {
        return equityTrend;
    }

    /**
     * Boxed Boolean, so a null ready value is neither true nor false, and unboxing it directly
     * throws NullPointerException.
     */
    @Nullable
    public final Boolean getReady() {
        return ready;
    }

    @Nullable
    public final PeriodPnlDTO getRecent30() {
        return recent30;
    }

    @Nullable
    public final PeriodPnlDTO getRecent7() {
        return recent7;
    }

    @Nullable
    public final PeriodPnlDTO getToday() {
        return today;
    }

}
