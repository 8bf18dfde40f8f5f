/*
 * Gathers the values for a stop-limit order request: the limit price and quantity, the trigger
 * price and trigger type, market and currency identifiers, order-book settings, a nonce, a fail
 * code and the seek bar progress. All fields are plain mutable values with pass-through getters
 * and setters; unset strings read back as null and the progress reads back as 0.
 */
package com.evnoto.client.mvp.model.entity.transaction;

/**
 * 止损限价委托接口需要参数
 */
public class CoinExchangeTriggerEntrustParamsEntity {
    private String currency;
    private String failCode;
    private String market;
    private String marketType;
    private String nonce;
    private String orderBookDepth;
    private String orderBookType;
    private String price;
    private String qty;
    /**
     * As in the limit-order parameters, the progress is stored apart from qty, and nothing here
     * keeps the two consistent.
     */
    private int seekBarProgress;//滑动条的进度
    /**
     * A String here, while the limit-order parameters keep their trade type as an int.
     */
    private String tradeType;//交易类型
    /**
     * Kept separate from price; both are strings, and this class neither parses them nor compares
     * one with the other.
     */
    private String triggerPrice;//触发价格
    private String triggerType;//触发类型

    public String getCurrency() {
        return currency;
    }

    public String getFailCode() {
        return failCode;
    }

    public String getMarket() {
        return market;
    }

    public String getMarketType() {
        return marketType;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOrderBookDepth() {
        return orderBookDepth;
    }

    public String getOrderBookType() {
        return orderBookType;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public int getSeekBarProgress() {
        return seekBarProgress;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOrderBookDepth(String orderBookDepth) {
        this.orderBookDepth = orderBookDepth;
    }

    public void setOrderBookType(String orderBookType) {
        this.orderBookType = orderBookType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSeekBarProgress(int seekBarProgress) {
        this.seekBarProgress = seekBarProgress;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }
}
