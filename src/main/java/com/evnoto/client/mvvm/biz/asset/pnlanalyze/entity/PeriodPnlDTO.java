/*
 * Immutable pair of a profit and loss amount and its rate for one period; FuturePnlAnalyzeDTO uses
 * it for today, the last 7 days and the last 30 days.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PeriodPnlDTO {
    /**
     * 收益金额
     */
    @Nullable
    private final BigDecimal pnl;

    /**
     * 收益率
     */
    @Nullable
    private final BigDecimal pnlRate;

    public PeriodPnlDTO(@Nullable BigDecimal pnl, @Nullable BigDecimal pnlRate) {
        this.pnl = pnl;
        this.pnlRate = pnlRate;
    }

    @Nullable
    public final BigDecimal getPnl() {
        return pnl;
    }

    @Nullable
    public final BigDecimal getPnlRate() {
        return pnlRate;
    }

}
