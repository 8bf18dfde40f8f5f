/*
 * Immutable result of a futures profit ranking: the cumulative profit and loss, its rate, and a
 * list of per-symbol RankDTO rows. The rows keep whatever order the list was built with, since
 * nothing here sorts or filters them.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class FuturePnlProfitRankDTO {

    /**
     * 累计收益
     */
    @Nullable
    private final BigDecimal cumulativePnl;

    /**
     * 累计收益率
     */
    @Nullable
    private final BigDecimal cumulativePnlRate;

    /**
     * 收益列表
     */
    @Nullable
    private final List<RankDTO> ranks;

    public FuturePnlProfitRankDTO(@Nullable BigDecimal cumulativePnl, @Nullable BigDecimal cumulativePnlRate, @Nullable List<RankDTO> ranks) {
        this.cumulativePnl = cumulativePnl;
        this.cumulativePnlRate = cumulativePnlRate;
        this.ranks = ranks;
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
     * Returns the stored list itself, possibly null.
     */
    @Nullable
    public final List<RankDTO> getRanks() {
        return ranks;
    }
}
