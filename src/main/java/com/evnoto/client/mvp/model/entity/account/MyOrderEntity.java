/*
 * Carries one order record from the account package as twenty-one String fields. Each field has a
 * plain getter and setter, and there is no other logic. Nothing is parsed, validated or derived
 * here: times, amounts, prices, fees and counts all stay exactly as the text they were set to. Any
 * field that was never set reads back as null. Only Java's default constructor exists, so the
 * object is filled in one setter at a time and read back unchanged.
 */
package com.evnoto.client.mvp.model.entity.account;

public class MyOrderEntity {
    /**
     * createTime and month are plain text with no format enforced, so sorting or grouping by them
     * compares strings, not dates, unless the caller parses them first.
     */
    private String createTime;
    private String marketId;
    private String marketName;
    private String memberId;
    private String month;
    private String status;
    /**
     * Every amount, price, fee and count field is a String rather than a number. Arithmetic needs
     * conversion by the caller, and a null or non-numeric value only fails at that point, not when
     * it is set.
     */
    private String tradeAmount;
    private String tradeAvgPrice;
    private String tradeFee;
    private String tradeNo;
    private String tradeNumber;
    private String tradePrice;
    private String tradePriceCny;
    /**
     * Remaining and traded values are stored separately from the totals. No method checks that,
     * for example, traded plus remaining equals the total, so that relationship depends entirely
     * on the values supplied.
     */
    private String tradeRemainAmount;
    private String tradeRemainNumber;
    private String tradeTotalAmount;
    /**
     * status and tradeType are free text with no allowed set of values defined here, so
     * comparisons against them must match the stored text exactly.
     */
    private String tradeType;
    private String tradeVcoinId;
    private String tradeVcoinNameEn;
    private String tradedAmount;
    private String tradedNumber;

    /**
     * Each getter returns its field as stored, null included, with no default put in its place.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getMarketId() {
        return this.marketId;
    }

    public String getMarketName() {
        return this.marketName;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMonth() {
        return this.month;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTradeAmount() {
        return this.tradeAmount;
    }

    public String getTradeAvgPrice() {
        return this.tradeAvgPrice;
    }

    public String getTradeFee() {
        return this.tradeFee;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getTradeNumber() {
        return this.tradeNumber;
    }

    public String getTradePrice() {
        return this.tradePrice;
    }

    public String getTradePriceCny() {
        return this.tradePriceCny;
    }

    public String getTradeRemainAmount() {
        return this.tradeRemainAmount;
    }

    public String getTradeRemainNumber() {
        return this.tradeRemainNumber;
    }

    public String getTradeTotalAmount() {
        return this.tradeTotalAmount;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public String getTradeVcoinId() {
        return this.tradeVcoinId;
    }

    public String getTradeVcoinNameEn() {
        return this.tradeVcoinNameEn;
    }

    public String getTradedAmount() {
        return this.tradedAmount;
    }

    public String getTradedNumber() {
        return this.tradedNumber;
    }

    /**
     * Each setter overwrites its field unconditionally. Null and empty strings are accepted and
     * later returned as-is by the matching getter.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeAvgPrice(String tradeAvgPrice) {
        this.tradeAvgPrice = tradeAvgPrice;
    }

    public void setTradeFee(String tradeFee) {
        this.tradeFee = tradeFee;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setTradePriceCny(String tradePriceCny) {
        this.tradePriceCny = tradePriceCny;
    }

    public void setTradeRemainAmount(String tradeRemainAmount) {
        this.tradeRemainAmount = tradeRemainAmount;
    }

    public void setTradeRemainNumber(String tradeRemainNumber) {
        this.tradeRemainNumber = tradeRemainNumber;
    }

    public void setTradeTotalAmount(String tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeVcoinId(String tradeVcoinId) {
        this.tradeVcoinId = tradeVcoinId;
    }

    public void setTradeVcoinNameEn(String tradeVcoinNameEn) {
        this.tradeVcoinNameEn = tradeVcoinNameEn;
    }

    public void setTradedAmount(String tradedAmount) {
        this.tradedAmount = tradedAmount;
    }

    public void setTradedNumber(String tradedNumber) {
        this.tradedNumber = tradedNumber;
    }
}
