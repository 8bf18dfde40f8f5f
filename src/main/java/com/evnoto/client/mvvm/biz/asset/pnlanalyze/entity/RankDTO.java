/*
 * One row of the futures profit ranking, giving one symbol's figures as an overall group plus long
 * and short breakdowns. Each side carries profit and loss, funding and fee amounts, and matching
 * totals span both sides. All thirteen fields are nullable, set once by the constructor and
 * returned unchanged. No sum is computed here, so totals and their parts agree only as far as the
 * values passed in agree.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class RankDTO {
    /**
     * 多仓手续费
     */
    @Nullable
    private final BigDecimal longFee;

    /**
     * 多仓资金费
     */
    @Nullable
    private final BigDecimal longFunding;

    /**
     * 多仓盈亏
     */
    @Nullable
    private final BigDecimal longPnl;

    /**
     * 空仓手续费
     */
    @Nullable
    private final BigDecimal shortFee;

    /**
     * 空仓资金费
     */
    @Nullable
    private final BigDecimal shortFunding;

    /**
     * 空仓盈亏
     */
    @Nullable
    private final BigDecimal shortPnl;

    /**
     * 交易对名
     */
    @Nullable
    private final String symbol;

    /**
     * 盈亏总计
     */
    @Nullable
    private final BigDecimal total;

    /**
     * 手续费
     */
    @Nullable
    private final BigDecimal totalFee;

    /**
     * 资金费
     */
    @Nullable
    private final BigDecimal totalFunding;

    /**
     * 开多仓收益
     */
    @Nullable
    private final BigDecimal totalLong;

    /**
     * 总收益
     */
    @Nullable
    private final BigDecimal totalPnl;

    /**
     * 开空仓收益
     */
    @Nullable
    private final BigDecimal totalShort;

    /**
     * Parameters run symbol, then the overall group (total, totalPnl, totalFunding, totalFee),
     * then the long group (totalLong, longPnl, longFunding, longFee), then the short group in the
     * same order; every one except symbol is a BigDecimal, so a misplaced argument still compiles.
     */
    public RankDTO(@Nullable String symbol,
                   @Nullable BigDecimal total,
                   @Nullable BigDecimal totalPnl,
                   @Nullable BigDecimal totalFunding,
                   @Nullable BigDecimal totalFee,
                   @Nullable BigDecimal totalLong,
                   @Nullable BigDecimal longPnl,
                   @Nullable BigDecimal longFunding,
                   @Nullable BigDecimal longFee,
                   @Nullable BigDecimal totalShort,
                   @Nullable BigDecimal shortPnl,
                   @Nullable BigDecimal shortFunding,
                   @Nullable BigDecimal shortFee) {
        this.symbol = symbol;
        this.total = total;
        this.totalPnl = totalPnl;
        this.totalFunding = totalFunding;
        this.totalFee = totalFee;
        this.totalLong = totalLong;
        this.longPnl = longPnl;
        this.longFunding = longFunding;
        this.longFee = longFee;
        this.totalShort = totalShort;
        this.shortPnl = shortPnl;
        this.shortFunding = shortFunding;
        this.shortFee = shortFee;
    }

    @Nullable
    public final BigDecimal getLongFee() {
        return longFee;
    }

    @Nullable
    public final BigDecimal getLongFunding() {
        return longFunding;
    }

    @Nullable
    public final BigDecimal getLongPnl() {
        return longPnl;
    }

    @Nullable
    public final BigDecimal getShortFee() {
        return shortFee;
    }

    @Nullable
    public final BigDecimal getShortFunding() {
        return shortFunding;
    }

    @Nullable
    public final BigDecimal getShortPnl() {
        return shortPnl;
    }

    @Nullable
    public final String getSymbol() {
        return symbol;
    }

    /**
     * total and totalPnl are separate fields; this getter returns total, not totalPnl.
     */
    @Nullable
    public final BigDecimal getTotal() {
        return total;
    }

    @Nullable
    public final BigDecimal getTotalFee() {
        return totalFee;
    }

    @Nullable
    public final BigDecimal getTotalFunding() {
        return totalFunding;
    }

    /**
     * Returns the long-side total, which is stored apart from longPnl; neither is derived from the
     * other here.
     */
    @Nullable
    public final BigDecimal getTotalLong() {
        return totalLong;
    }

    @Nullable
    public final BigDecimal getTotalPnl() {
        return totalPnl;
    }

    /**
     * Short-side counterpart of getTotalLong, likewise stored rather than computed.
     */
    @Nullable
    public final BigDecimal getTotalShort() {
        return totalShort;
    }
}
