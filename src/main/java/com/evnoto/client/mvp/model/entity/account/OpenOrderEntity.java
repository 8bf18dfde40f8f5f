/*
 * Represents one open order as text fields. Setters store whatever they are given, and most
 * getters return it unchanged. Two getters differ: getCreateTime passes the stored createTime
 * string to TextHelper.U and returns its long result, and getDealQuantity returns "0" instead of
 * the stored value when TextHelper.J is true for it. The two boolean flags are not filled from any
 * other field and change only through their own setters.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.microsoft.clarity.ma.TextHelper;

import java.io.Serializable;

public class OpenOrderEntity implements Serializable {

    /**
     * Quantities, prices, fees and percentages are all kept as String, so no rounding or parsing
     * happens here. Callers convert them when they need numbers.
     */
    private String amount;
    private String avgPrice;
    private String createTime;

    private String currency;
    private String dealAmount;
    private String dealPercent;
    private String dealQuantity;
    private String fee;
    private String id;
    private String market;
    /**
     * The three oco fields are independent Strings, and nothing here requires them to be set
     * together or checks that they agree.
     */
    private String ocoId;
    private String ocoLimitPrice;
    private String ocoStopLimitPrice;
    private String orderType;
    private String price;
    private String quantity;
    private String source;
    private String state;
    private String symbol;
    private String tradeType;

    private String triggerPrice;
    private String triggerType;
    /**
     * Starts false and stays false until setEditEnable is called. Nothing in the class derives it
     * from state, orderType or any other field.
     */
    private boolean isEditEnable = false;
    /**
     * Left at Java's default of false until setShowStLabel is called.
     */
    private boolean showStLabel;

    public String getAmount() {
        return amount;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    /**
     * Returns long while the field and setCreateTime use String. The caller therefore gets
     * whatever TextHelper.U yields for the stored text, never the text itself.
     */
    public long getCreateTime() {
        return TextHelper.U(createTime);
    }

    public String getCurrency() {
        return currency;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealPercent() {
        return dealPercent;
    }

    /**
     * When TextHelper.J is true for the stored value, the caller gets the literal "0"; otherwise
     * the stored string is returned unchanged. The field itself is not modified in either case.
     */
    public String getDealQuantity() {
        return TextHelper.J(dealQuantity) ? "0" : dealQuantity;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getMarket() {
        return market;
    }

    public String getOcoId() {
        return ocoId;
    }

    public String getOcoLimitPrice() {
        return ocoLimitPrice;
    }

    public String getOcoStopLimitPrice() {
        return ocoStopLimitPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSource() {
        return source;
    }

    public String getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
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

    public boolean isEditEnable() {
        return isEditEnable;
    }

    public boolean isShowStLabel() {
        return showStLabel;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    /**
     * Stores raw text without checking it. Conversion happens again on every getCreateTime call,
     * so a value that cannot be used is not rejected here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealPercent(String dealPercent) {
        this.dealPercent = dealPercent;
    }

    public void setDealQuantity(String dealQuantity) {
        this.dealQuantity = dealQuantity;
    }

    public void setEditEnable(boolean editEnable) {
        isEditEnable = editEnable;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setOcoId(String ocoId) {
        this.ocoId = ocoId;
    }

    public void setOcoLimitPrice(String ocoLimitPrice) {
        this.ocoLimitPrice = ocoLimitPrice;
    }

    public void setOcoStopLimitPrice(String ocoStopLimitPrice) {
        this.ocoStopLimitPrice = ocoStopLimitPrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShowStLabel(boolean showStLabel) {
        this.showStLabel = showStLabel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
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
