/*
 * Holds a snapshot of one trading pair for a recommendation list: prices, buy and sell amounts,
 * change values, valuations, coin identity, flags and rows of trending data. Nearly every amount
 * is kept as a string, so callers parse it themselves. The int fields collect, status, suggest,
 * priceMinNum and quantityMinNum read as 0 when never set. Getters and setters pass values
 * straight through with no defaults or checks, so any string or list getter may return null.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

public class TradingOnRecommendEntity
{
    /**
     * Kept as a string, unlike the BigDecimal btcValue in TotalAssetItemEntity; usdValue and
     * cnyValue follow the same pattern.
     */
    private String btcValue;
    /**
     * Buy and sell fields mirror each other: buyBalanceAmount and sellBalanceAmount,
     * buyFrozenAmount and sellFrozenAmount, buyNum and sellNum.
     */
    private String buyBalanceAmount;
    private String buyFrozenAmount;
    private String buyNum;
    private String cnyValue;
    /**
     * A plain int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int collect;
    /**
     * Price fields keep the exact text they were set with, so a value such as "0.0100" keeps its
     * trailing zeros until a caller parses it.
     */
    private String latestTradePrice;
    private String marketId;
    private String marketName;
    private String maxTradePrice;
    private String minTradePrice;
    /**
     * priceMinNum and quantityMinNum are ints, and they read as 0 when never set.
     */
    private int priceMinNum;
    private int quantityMinNum;
    private String sellBalanceAmount;
    private String sellFrozenAmount;
    private String sellNum;
    /**
     * status and suggest are raw ints; no value meanings are defined in this class.
     */
    private int status;
    private int suggest;
    private String sumTradePrice;
    private String tradingPair;
    /**
     * The four upOrDown fields are separate strings, and nothing here keeps them consistent with
     * each other or with the prices.
     */
    private String upOrDown;
    private String upOrDownRate;
    private String upOrDownRateValue;
    private String upOrDownValue;
    private String usdValue;
    private String vcoinIcon;
    private String vcoinId;
    private String vcoinNameEn;


    /**
     * A list of rows, each itself a list of strings; this class fixes neither the row length nor
     * what each position holds.
     */
    private List<List<String>> trendingData;

    public String getBtcValue()
    {
        return btcValue;
    }

    public String getBuyBalanceAmount() {
        return buyBalanceAmount;
    }

    public String getBuyFrozenAmount() {
        return buyFrozenAmount;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCnyValue()
    {
        return cnyValue;
    }

    public int getCollect() {
        return collect;
    }

    public String getLatestTradePrice() {
        return latestTradePrice;
    }

    public String getMarketId()
    {
        return marketId;
    }

    public String getMarketName()
    {
        return marketName;
    }

    public String getMaxTradePrice() {
        return maxTradePrice;
    }

    public String getMinTradePrice() {
        return minTradePrice;
    }

    public int getPriceMinNum() {
        return priceMinNum;
    }

    public int getQuantityMinNum() {
        return quantityMinNum;
    }

    public String getSellBalanceAmount() {
        return sellBalanceAmount;
    }

    public String getSellFrozenAmount() {
        return sellFrozenAmount;
    }

    public String getSellNum() {
        return sellNum;
    }

    public int getStatus()
    {
        return status;
    }

    public int getSuggest()
    {
        return suggest;
    }

    public String getSumTradePrice() {
        return sumTradePrice;
    }

    public String getTradingPair() {
        return tradingPair;
    }

    public List<List<String>> getTrendingData()
    {
        // Returns the stored list itself, so changes made by a caller show up in this entity.
        return trendingData;
    }

    public String getUpOrDown()
    {
        return upOrDown;
    }

    public String getUpOrDownRate() {
        return upOrDownRate;
    }

    public String getUpOrDownRateValue()
    {
        return upOrDownRateValue;
    }

    public String getUpOrDownValue() {
        return upOrDownValue;
    }

    public String getUsdValue() {
        return usdValue;
    }

    public String getVcoinIcon() {
        return vcoinIcon;
    }

    public String getVcoinId() {
        return vcoinId;
    }

    public String getVcoinNameEn() {
        return vcoinNameEn;
    }

    public void setBtcValue(String btcValue) {
        this.btcValue = btcValue;
    }

    public void setBuyBalanceAmount(String buyBalanceAmount) {
        this.buyBalanceAmount = buyBalanceAmount;
    }

    public void setBuyFrozenAmount(String buyFrozenAmount) {
        this.buyFrozenAmount = buyFrozenAmount;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCnyValue(String cnyValue) {
        this.cnyValue = cnyValue;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setLatestTradePrice(String latestTradePrice) {
        this.latestTradePrice = latestTradePrice;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMaxTradePrice(String maxTradePrice) {
        this.maxTradePrice = maxTradePrice;
    }

    public void setMinTradePrice(String minTradePrice) {
        this.minTradePrice = minTradePrice;
    }

    public void setPriceMinNum(int priceMinNum) {
        this.priceMinNum = priceMinNum;
    }

    public void setQuantityMinNum(int quantityMinNum) {
        this.quantityMinNum = quantityMinNum;
    }

    public void setSellBalanceAmount(String sellBalanceAmount) {
        this.sellBalanceAmount = sellBalanceAmount;
    }

    public void setSellFrozenAmount(String sellFrozenAmount) {
        this.sellFrozenAmount = sellFrozenAmount;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggest(int suggest) {
        this.suggest = suggest;
    }

    public void setSumTradePrice(String sumTradePrice) {
        this.sumTradePrice = sumTradePrice;
    }

    public void setTradingPair(String tradingPair) {
        this.tradingPair = tradingPair;
    }

    public void setTrendingData(List<List<String>> trendingData) {
        // Stores the caller's list by reference, without a copy.
        this.trendingData = trendingData;
    }

    public void setUpOrDown(String upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setUpOrDownRate(String upOrDownRate) {
        this.upOrDownRate = upOrDownRate;
    }

    public void setUpOrDownRateValue(String upOrDownRateValue) {
        this.upOrDownRateValue = upOrDownRateValue;
    }

    public void setUpOrDownValue(String upOrDownValue) {
        this.upOrDownValue = upOrDownValue;
    }

    public void setUsdValue(String usdValue) {
        this.usdValue = usdValue;
    }

    public void setVcoinIcon(String vcoinIcon) {
        this.vcoinIcon = vcoinIcon;
    }

    public void setVcoinId(String vcoinId) {
        this.vcoinId = vcoinId;
    }

    public void setVcoinNameEn(String vcoinNameEn) {
        this.vcoinNameEn = vcoinNameEn;
    }
}
