/*
 * Bundles the inputs for a liquidation-price estimate when a symbol holds both long and short
 * positions: one shared symbol, leverage and open mode, plus a price and volume for each side.
 * Prices, volumes and leverage are kept as strings, and every setter stores its argument without
 * checks, so parsing and validation fall to whoever reads the object.
 */
package com.evnoto.client.mvp.model.entity.contract;

/**
 * 预计强平价格 多空同时有仓位 构造的 对象传参
 */
public class ContractLiquidationPriceParamsEntity {

    /**
     * 合约名称
     */
    private String symbol;

    /**
     * 委托价格
     */
    private String longSidePrice;

    /**
     * 仓位estimatePosition
     */
    private String   longSideVol;

    /**
     * orderType carries no documented meaning here and stays 0 until setOrderType is called.
     */
    private int orderType;

    /**
     * 开仓模式
     * 1逐仓，2全仓
     */
    private int positionOpenType;

    /**
     * 杠杆
     */
    private String leverage;

    /**
     * 委托价格
     */
    private String shortSidePrice;

    /**
     * 仓位estimatePosition
     */
    private String   shortSideVol;


    public String getLeverage() {
        return leverage;
    }

    public String getLongSidePrice() {
        return longSidePrice;
    }

    public String getLongSideVol() {
        return longSideVol;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPositionOpenType() {
        return positionOpenType;
    }

    public String getShortSidePrice() {
        return shortSidePrice;
    }

    public String getShortSideVol() {
        return shortSideVol;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Leverage is held as a string here, unlike the int used in ContractLeverageCacheInfoBean.
     */
    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLongSidePrice(String longSidePrice) {
        this.longSidePrice = longSidePrice;
    }

    public void setLongSideVol(String longSideVol) {
        this.longSideVol = longSideVol;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPositionOpenType(int positionOpenType) {
        // Following the field's comment, 1 is isolated and 2 is cross; any other value is stored
        // unchanged.
        this.positionOpenType = positionOpenType;
    }

    public void setShortSidePrice(String shortSidePrice) {
        this.shortSidePrice = shortSidePrice;
    }

    public void setShortSideVol(String shortSideVol) {
        this.shortSideVol = shortSideVol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
