/*
 * Describes one contract symbol's trading details as Gson reads them from short JSON keys,
 * extending the base symbol entity whose minLeverage and maxLeverage bounds it uses. Most members
 * are plain accessors. The logic sits in the default-leverage getters, which adjust the stored
 * defaults against those bounds on every read, and in the has*ChartData checks, which turn int
 * flags into booleans. Display text comes from handing this object to DisplayItemFormatter.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ul.DisplayItemFormatter;

import java.util.List;

/**
 * 合约详情实体
 */
public class ContractMarketSymbolDetailEntity extends ContractMarketSymbolEntity {

    /**
     * 盘后定价结束时间
     */
    @SerializedName("aet")
    private long appraisalEndTime;

    /**
     * 限价卖档位百分比
     */
    @SerializedName("alpr")
    private String askLimitPriceRate;
    /**
     * 自动交割
     */
    @SerializedName("ad")
    private int automaticDelivery;

    /**
     * 限价买档位百分比
     */
    @SerializedName("blpr")
    private String bidLimitPriceRate;

    /**
     * 交割价格趋势
     */
    @SerializedName("dpt")
    private int deliveryPriceTrend;

    /**
     * 交割时间
     */
    @SerializedName("dt")
    private long deliveryTime;

    /**
     * 指数来源
     */
    @SerializedName("io")
    private List<String> indexOrigin;
    /**
     * 市价委托最大档位
     */
    @SerializedName("moml")
    private int marketOrderMaxLevel;

    /**
     * 市价委托价格限制比例2
     */
    @SerializedName("moplr2")
    private String marketOrderPriceLimitRate2;

    /**
     * 仓位模式
     */
    @SerializedName("pot")
    private int positionOpenType;

    /**
     * 价格系数变量
     */
    @SerializedName("pcv")
    private String priceCoefficientVariation;

    /**
     * 是否显示盘后定价倒计时
     */
    @SerializedName("sac")
    private int showAppraisalCountdown;
    /**
     * 是否有持仓图
     */
    @SerializedName("tdhld")
    private int tradeDataHolding;

    /**
     * 是否有爆仓图
     */
    @SerializedName("tdliq")
    private int tradeDataLiquidation;

    /**
     * 是否有多空比图
     */
    @SerializedName("tdlsr")
    private int tradeDataLongShortRatio;

    /**
     * 默认仓位模式
     * 1逐仓，2全仓
     */
    private int defaultLongOpenPosition = 1;

    private int defaultShortOpenPosition = 1;


    /**
     * 单位
     */
    @SerializedName("vu")
    private String volUnit;

    /**
     * 多仓默认杠杆
     */
    private int defaultLongLeverage = 20;

    /**
     * 空仓默认杠杆
     */
    private int defaultShortLeverage = 20;

    /**
     * Reads adjust the value and setters do not: a stored value below minLeverage returns
     * minLeverage, and nothing caps the top. With minLeverage 1 and maxLeverage 125, a stored 0
     * returns 1, 20 returns 20, and 200 returns 200.
     */
    public int getDefaultLongLeverage() {
        if (defaultLongLeverage < minLeverage) {
            return minLeverage;
        }

        // A stored 0 reaches this branch only when minLeverage is 0 or less, because a positive
        // minimum already returned above.
        if (defaultLongLeverage == 0) {
            return maxLeverage;
        }

        return defaultLongLeverage;
    }

    /**
     * Applies the same adjustment as getDefaultLongLeverage, here to the short-side default.
     */
    public int getDefaultShortLeverage() {
        if (defaultShortLeverage < minLeverage) {
            return minLeverage;
        }

        if (defaultShortLeverage == 0) {
            return maxLeverage;
        }

        return defaultShortLeverage;
    }

    public long getAppraisalEndTime() {
        return appraisalEndTime;
    }

    public String getAskLimitPriceRate() {
        return askLimitPriceRate;
    }

    public int getAutomaticDelivery() {
        return automaticDelivery;
    }

    public String getBidLimitPriceRate() {
        return bidLimitPriceRate;
    }

    public int getDefaultLongOpenPosition() {
        return defaultLongOpenPosition;
    }

    public int getDefaultShortOpenPosition() {
        return defaultShortOpenPosition;
    }

    public int getDeliveryPriceTrend() {
        return deliveryPriceTrend;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public String getFormatText() {
        // Delegates entirely to DisplayItemFormatter.a, passing this entity in place of the
        // parent's text.
        return DisplayItemFormatter.a(this);
    }

    public List<String> getIndexOrigin() {
        return indexOrigin;
    }

    public int getMarketOrderMaxLevel() {
        return marketOrderMaxLevel;
    }

    public String getMarketOrderPriceLimitRate2() {
        return marketOrderPriceLimitRate2;
    }

    public int getPositionOpenType() {
        // Read from the key "pot"; this value is separate from the per-side default open-position
        // fields, which Gson matches by field name.
        return positionOpenType;
    }

    public String getPriceCoefficientVariation() {
        return priceCoefficientVariation;
    }

    public int getShowAppraisalCountdown() {
        return showAppraisalCountdown;
    }

    public int getTradeDataHolding() {
        return tradeDataHolding;
    }

    public int getTradeDataLiquidation() {
        return tradeDataLiquidation;
    }

    public int getTradeDataLongShortRatio() {
        return tradeDataLongShortRatio;
    }

    public String getVolUnit() {
        return volUnit;
    }

    public boolean hasHoldingChartData() {
        // Only the flag value 1 counts as having holding chart data; 0 or any other code gives
        // false.
        return getTradeDataHolding() == 1;
    }

    public boolean hasLiquidationChartData() {
        // Same rule for liquidation chart data: only 1 means true.
        return getTradeDataLiquidation() == 1;
    }

    public boolean hasLongShortRatioChartData() {
        // Same rule for long/short ratio chart data: only 1 means true.
        return getTradeDataLongShortRatio() == 1;
    }

    public void setAppraisalEndTime(long appraisalEndTime) {
        this.appraisalEndTime = appraisalEndTime;
    }

    public void setAskLimitPriceRate(String askLimitPriceRate) {
        this.askLimitPriceRate = askLimitPriceRate;
    }

    public void setAutomaticDelivery(int automaticDelivery) {
        this.automaticDelivery = automaticDelivery;
    }

    public void setBidLimitPriceRate(String bidLimitPriceRate) {
        this.bidLimitPriceRate = bidLimitPriceRate;
    }

    public void setDefaultLongLeverage(int defaultLongLeverage) {
        // Stored as given; any adjustment to the leverage bounds happens only in
        // getDefaultLongLeverage.
        this.defaultLongLeverage = defaultLongLeverage;
    }

    public void setDefaultLongOpenPosition(int defaultLongOpenPosition) {
        this.defaultLongOpenPosition = defaultLongOpenPosition;
    }

    public void setDefaultShortLeverage(int defaultShortLeverage) {
        // Stored as given; any adjustment to the leverage bounds happens only in
        // getDefaultShortLeverage.
        this.defaultShortLeverage = defaultShortLeverage;
    }

    public void setDefaultShortOpenPosition(int defaultShortOpenPosition) {
        this.defaultShortOpenPosition = defaultShortOpenPosition;
    }

    public void setDeliveryPriceTrend(int deliveryPriceTrend) {
        this.deliveryPriceTrend = deliveryPriceTrend;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setIndexOrigin(List<String> indexOrigin) {
        // Keeps the caller's list reference, so getIndexOrigin returns that same list.
        this.indexOrigin = indexOrigin;
    }

    public void setMarketOrderMaxLevel(int marketOrderMaxLevel) {
        this.marketOrderMaxLevel = marketOrderMaxLevel;
    }

    public void setMarketOrderPriceLimitRate2(String marketOrderPriceLimitRate2) {
        this.marketOrderPriceLimitRate2 = marketOrderPriceLimitRate2;
    }

    public void setPositionOpenType(int positionOpenType) {
        this.positionOpenType = positionOpenType;
    }

    public void setPriceCoefficientVariation(String priceCoefficientVariation) {
        this.priceCoefficientVariation = priceCoefficientVariation;
    }

    public void setShowAppraisalCountdown(int showAppraisalCountdown) {
        this.showAppraisalCountdown = showAppraisalCountdown;
    }


    public void setTradeDataHolding(int tradeDataHolding) {
        this.tradeDataHolding = tradeDataHolding;
    }

    public void setTradeDataLiquidation(int tradeDataLiquidation) {
        this.tradeDataLiquidation = tradeDataLiquidation;
    }

    public void setTradeDataLongShortRatio(int tradeDataLongShortRatio) {
        this.tradeDataLongShortRatio = tradeDataLongShortRatio;
    }

    public void setVolUnit(String volUnit) {
        this.volUnit = volUnit;
    }
}
