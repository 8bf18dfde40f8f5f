/*
 * Collects the parameters of a contract order request: symbol, side, order type, quantity in units
 * and in USDT, submitted position, price, leverage and open type. Amounts, price and leverage are
 * strings, while side and open type are ints. Most fields are public and also have accessors, so
 * callers may read or write either way. Only orderType and isOrderByCost are private and reachable
 * solely through their accessors.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class ContractBaseEntrustParamsEntity {

    /**
     * 交易对
     */
    public String symbol;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 操作
     */
    public int side;

    /**
     * 数量
     */
    public String vol;

    /**
     * 数量（USDT）
     */
    public String volUsdt;

    /**
     * 持仓量
     */
    public String submitPosition;

    /**
     * 是否以成本价进行买入和卖出
     */
    private boolean isOrderByCost;

    /**
     * 委托价格
     */
    public String price;

    /**
     * 杠杆倍数
     */
    public String leverage;

    /**
     * 开仓类型
     */
    public int openType;

    public String getLeverage() {
        return leverage;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns 0 if never set, since side is an uninitialised int field; openType behaves the same.
     */
    public int getSide() {
        return side;
    }

    public String getSubmitPosition() {
        return submitPosition;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getVol() {
        return vol;
    }

    /**
     * Held apart from vol, and nothing here keeps the two consistent, so the caller decides which
     * is filled.
     */
    public String getVolUsdt() {
        return volUsdt;
    }

    /**
     * Defaults to false because the field has no initializer.
     */
    public boolean isOrderByCost() {
        return isOrderByCost;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * The setter name drops the is prefix but writes isOrderByCost.
     */
    public void setOrderByCost(boolean orderByCost) {
        isOrderByCost = orderByCost;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setSubmitPosition(String submitPosition) {
        this.submitPosition = submitPosition;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public void setVolUsdt(String volUsdt) {
        this.volUsdt = volUsdt;
    }
}
