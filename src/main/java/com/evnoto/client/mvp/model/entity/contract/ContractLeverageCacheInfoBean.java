/*
 * Caches a per-contract leverage and open-position mode, starting at leverage 20
 * (DEFAULT_LEVERAGE) and mode 1; both setters store any int unchecked, so range checks fall to
 * callers.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class ContractLeverageCacheInfoBean {

    public static final int DEFAULT_LEVERAGE = 20;
    /**
     * 开仓模式
     * 1逐仓，2全仓
     */
    private int openPosition = 1;

    /**
     * 杠杆
     */
    private int leverage = DEFAULT_LEVERAGE;


    public int getLeverage() {
        return leverage;
    }

    public int getOpenPosition() {
        return openPosition;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public void setOpenPosition(int openPosition) {
        this.openPosition = openPosition;
    }
}
