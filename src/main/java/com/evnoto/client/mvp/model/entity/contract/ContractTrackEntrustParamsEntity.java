/*
 * Carries the parameters of a trailing-stop order as a mutable bean and derives the fixed text
 * labels reported with it. Plain getters and setters hold the order fields. The getStatics and
 * getStatic methods turn numeric codes into labels: side sets open or close and buy or sell,
 * openType sets cross or isolated, and the symbol decides coin-M or USDT-M through
 * ContractSharedData. No method checks or converts the string amounts, so they are passed through
 * exactly as set.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.microsoft.clarity.na.ContractSharedData;

public class ContractTrackEntrustParamsEntity {

    private String nonce;
    private boolean reduceOnly;
    private int backType;
    private String backValue;
    private String symbol;
    private String unitQuantity;
    private String vol;
    private String volUsdt;
    private int side;
    private String leverage;
    private String trend;
    private int openType;
    private String activePrice;
    private String deposit;
    private boolean isOrderByCost;
    private int positionMode;
    private String netBalance;

    public boolean isOrderByCost() {
        return isOrderByCost;
    }

    public void setOrderByCost(boolean orderByCost) {
        isOrderByCost = orderByCost;
    }

    public String getNetBalance() {
        return netBalance;
    }

    public void setNetBalance(String netBalance) {
        this.netBalance = netBalance;
    }

    public int getPositionMode() {
        return positionMode;
    }

    public void setPositionMode(int positionMode) {
        this.positionMode = positionMode;
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getActivePrice() {
        return activePrice;
    }

    public void setActivePrice(String activePrice) {
        this.activePrice = activePrice;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public boolean isReduceOnly() {
        return reduceOnly;
    }

    public void setReduceOnly(boolean reduceOnly) {
        this.reduceOnly = reduceOnly;
    }

    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public String getBackValue() {
        return backValue;
    }

    public void setBackValue(String backValue) {
        this.backValue = backValue;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUnitQuantity() {
        return unitQuantity;
    }

    public void setUnitQuantity(String unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getVolUsdt() {
        return volUsdt;
    }

    public void setVolUsdt(String volUsdt) {
        this.volUsdt = volUsdt;
    }

    /**
     * Side codes 1 and 3 give open, and any other value gives close, including 0 when side was
     * never set. Read with the direction below, side 1 is open-buy, 2 is close-buy, 3 is
     * open-sell, and 4 or anything else is close-sell.
     */
    public String getStaticsOperationType() {
        return side == 1 || side == 3 ? "open" : "close";
    }

    public String getStaticsTradeDirection() {
        return side == 1 || side == 2 ? "buy" : "sell";
    }

    /**
     * Only openType 2 is cross; every other value, including the default 0, reports isolated, the
     * same test isCrossMargin uses.
     */
    public String getStaticOpenType() {
        return openType == 2 ? "cross" : "isolated";
    }

    /**
     * Always an empty string; activePrice is not reported through this label.
     */
    public String getStaticsTriggerPrice() {
        return "";
    }

    public String getStaticsOrderType() {
        return "trailing_stop";
    }

    public String getStaticsTradeMethod() {
        return "normal trade";
    }

    /**
     * Reports the deposit string unchanged rather than vol or volUsdt, so it is null until
     * setDeposit is called.
     */
    public String getStaticTradeAmount() {
        return deposit;
    }

    /**
     * ContractSharedData.z1 judges the symbol: true gives coin-M and false gives USDT-M.
     */
    public String getStaticsFuturesType() {
        return ContractSharedData.z1(symbol) ? "coin-M" : "USDT-M";
    }

    /**
     * Same test as getStaticOpenType, returned as a boolean.
     */
    public boolean isCrossMargin() {
        return openType == 2;
    }
}
