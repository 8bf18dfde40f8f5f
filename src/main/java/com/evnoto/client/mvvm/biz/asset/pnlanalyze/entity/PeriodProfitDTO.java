/*
 * Profit amount and rate for one period, used by TotalPnlAnalysisOverviewEntity. With no
 * constructor or setter declared, fields start null and nothing shown assigns them.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PeriodProfitDTO {
    @Nullable
    private BigDecimal profit;

    @Nullable
    private BigDecimal rate;

    @Nullable
    public final BigDecimal getProfit() {
        return profit;
    }

    @Nullable
    public final BigDecimal getRate() {
        return rate;
    }

}
