/*
 * Holds the combined asset and profit overview: total, spot and contract asset amounts, an asset
 * composition list, a calculate flag, and profit figures for today and for 7, 30 and 90 days.
 * Profit comes in two forms: PeriodProfitDTO objects holding an amount and a rate, and plain
 * BigDecimal amounts split into spot and contract for each of the 7, 30 and 90 day windows. No
 * constructor or setter is declared, so the implicit no-argument constructor leaves all seventeen
 * fields null and nothing shown assigns them; every getter returns its field as stored.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class TotalPnlAnalysisOverviewEntity {

    /**
     * 资产构成
     */
    @Nullable
    private List<AssetComposeDTO> assetCompose;

    /**
     * 是否已计算收益
     */
    @Nullable
    private Boolean calculate;

    /**
     * 合约账户资产
     */
    @Nullable
    private BigDecimal contractAsset;

    /**
     * 合约今日收益
     */
    @Nullable
    private PeriodProfitDTO contractToday;

    /**
     * 近90天收益
     */
    @Nullable
    private PeriodProfitDTO ninetyDay;

    /**
     * 近90天合约交易收益
     */
    @Nullable
    private BigDecimal ninetyDayContract;

    /**
     * 近90天现货交易收益
     */
    @Nullable
    private BigDecimal ninetyDaySpot;

    /**
     * 近7天收益
     */
    @Nullable
    private PeriodProfitDTO sevenDay;

    /**
     * 近7天合约交易收益
     */
    @Nullable
    private BigDecimal sevenDayContract;

    /**
     * 近7天现货交易收益
     */
    @Nullable
    private BigDecimal sevenDaySpot;

    /**
     * 现货账户资产
     */
    @Nullable
    private BigDecimal spotAsset;

    /**
     * 现货今日收益
     */
    @Nullable
    private PeriodProfitDTO spotToday;

    /**
     * 近30天收益
     */
    @Nullable
    private PeriodProfitDTO thirtyDay;

    /**
     * 近30天合约交易收益
     */
    @Nullable
    private BigDecimal thirtyDayContract;

    /**
     * 近30天现货交易收益
     */
    @Nullable
    private BigDecimal thirtyDaySpot;

    /**
     * 总资产
     */
    @Nullable
    private BigDecimal totalAsset;

    /**
     * 今日总收益
     */
    @Nullable
    private PeriodProfitDTO totalToday;

    @Nullable
    public final List<AssetComposeDTO> getAssetCompose() {
        return assetCompose;
    }

    /**
     * Boxed Boolean: null is distinct from false, and unboxing it directly throws
     * NullPointerException.
     */
    @Nullable
    public final Boolean getCalculate() {
        return calculate;
    }

    @Nullable
    public final BigDecimal getContractAsset() {
        return contractAsset;
    }

    @Nullable
    public final PeriodProfitDTO getContractToday() {
        return contractToday;
    }

    @Nullable
    public final PeriodProfitDTO getNinetyDay() {
        return ninetyDay;
    }

    @Nullable
    public final BigDecimal getNinetyDayContract() {
        return ninetyDayContract;
    }

    @Nullable
    public final BigDecimal getNinetyDaySpot() {
        return ninetyDaySpot;
    }

    /**
     * sevenDay holds an amount and a rate, while the spot and contract parts of the same window
     * are bare amounts with no rate; thirtyDay and ninetyDay follow the same split.
     */
    @Nullable
    public final PeriodProfitDTO getSevenDay() {
        return sevenDay;
    }

    @Nullable
    public final BigDecimal getSevenDayContract() {
        return sevenDayContract;
    }

    @Nullable
    public final BigDecimal getSevenDaySpot() {
        return sevenDaySpot;
    }

    @Nullable
    public final BigDecimal getSpotAsset() {
        return spotAsset;
    }

    @Nullable
    public final PeriodProfitDTO getSpotToday() {
        return spotToday;
    }

    @Nullable
    public final PeriodProfitDTO getThirtyDay() {
        return thirtyDay;
    }

    @Nullable
    public final BigDecimal getThirtyDayContract() {
        return thirtyDayContract;
    }

    @Nullable
    public final BigDecimal getThirtyDaySpot() {
        return thirtyDaySpot;
    }

    @Nullable
    public final BigDecimal getTotalAsset() {
        return totalAsset;
    }

    @Nullable
    public final PeriodProfitDTO getTotalToday() {
        return totalToday;
    }

}
