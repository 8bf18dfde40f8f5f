/*
 * Same shape as EquityTrendDTO: a nullable cumulative profit and loss, its rate and a list of
 * EquitiesDTO points, all fixed by the constructor and returned unchanged by the getters.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class FuturePnlAnalyzeSubDTO {
    /**
     * 累计盈亏
     */
    @Nullable
    private final BigDecimal cumulativePnl;

    /**
     * 累计盈亏率
     */
    @Nullable
    private final BigDecimal cumulativePnlRate;

    /**
     * 权益
     */
    @Nullable
    private final List<EquitiesDTO> equities;

    public FuturePnlAnalyzeSubDTO(@Nullable BigDecimal cumulativePnl,
                                  @Nullable BigDecimal cumulativePnlRate,
                                  @Nullable List<EquitiesDTO> equities) {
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

    /**
     * The list is kept by reference with no copy or null check, so an absent list stays null
     * rather than becoming empty.
     */
    @Nullable
    public final List<EquitiesDTO> getEquities() {
        return equities;
    }

}
