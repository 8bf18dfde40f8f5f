/*
 * Gathers the values for a limit order request as plain mutable fields: market and coin
 * identifiers, price, quantity, buy or sell type, order-book settings, a nonce, a fail code and
 * the seek bar progress. Every getter returns its field unchanged, so unset strings read back as
 * null and unset ints as 0, and no field is checked against another.
 */
package com.evnoto.client.mvp.model.entity.transaction;

/**
 * 限价委托接口需要参数
 */
public class CoinExchangeLimitEntrustParamsEntity {
    private String failCode;
    private String marketId;
    private String marketType;
    private String nonce;
    private String orderBookDepth;
    private String orderBookType;
    private String orderType;
    /**
     * Stored apart from tradeNumber, and nothing here keeps the two in step, so code that moves
     * the seek bar or edits the quantity must update both.
     */
    private int seekBarProgress;//滑动条的进度
    private String symbol;//交易币种
    /**
     * Price and quantity are strings, so no number format or range is enforced here; any parsing
     * happens wherever the values are read.
     */
    private String tradeNumber;//交易数量
    private String tradePrice;//交易价格
    /**
     * An int here, while the stop-limit parameters keep their trade type as a String, so a value
     * cannot pass between the two classes without conversion.
     */
    private int tradeType;//买入或者卖出
    private String vcoinId;

    public String getFailCode() {
        return failCode;
    }

    public String getMarketId() {
        return marketId;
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

    public String getOrderType() {
        return orderType;
    }

    public int getSeekBarProgress() {
        return seekBarProgress;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getVcoinId() {
        return vcoinId;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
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

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSeekBarProgress(int seekBarProgress) {
        this.seekBarProgress = seekBarProgress;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setVcoinId(String vcoinId) {
        this.vcoinId = vcoinId;
    }
}
