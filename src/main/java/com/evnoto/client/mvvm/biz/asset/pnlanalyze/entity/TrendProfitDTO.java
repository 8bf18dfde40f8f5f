/*
 * Profit amount and rate used by TotalPnlAssetTrendEntity. No constructor or setter is declared,
 * so fields start null under the implicit constructor and nothing shown assigns them.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TrendProfitDTO {

    /**
     * 收益
     */
    @Nullable
    private BigDecimal profit;

    /**
     * 收益率
     */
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
