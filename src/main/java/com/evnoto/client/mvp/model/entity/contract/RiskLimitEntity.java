/*
 * Describes the leverage or risk-limit tier for one symbol and position side, with margin rates,
 * volume caps and leverage bounds. The integer codes for risk source and position side are
 * compared against the class constants by isRiskSourceLeverage and isLongPosition. getCacheKey
 * joins symbol and side, so long and short entries for the same symbol get different keys.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class RiskLimitEntity {

    /**
     * These are the values of riskSource; any value other than 0 makes isRiskSourceLeverage false,
     * not just 1.
     */
    public static final int RISK_SOURCE_LEVERAGE = 0;
    public static final int RISK_SOURCE_RISK_LIMIT = 1;

    /**
     * These are the values of positionType; isLongPosition tests only for 1, so 2 and an unset 0
     * both report false.
     */
    public static final int POSITION_TYPE_LONG = 1;
    public static final int POSITION_TYPE_SHORT = 2;
    /**
     * 风险来源:
     * 0 代表杠杆
     * 1 代表风险限额
     */
    private int riskSource;
    private String imr;
    private int level;
    private int leverage;
    private String maxVol;
    private String maxVolView;
    private String mmr;
    /**
     * This is boxed, so it can be null when unset, and unboxing it directly would then throw.
     */
    private Boolean limitBySys;
    private int maxLeverage;
    private int openType;
    /**
     * 多仓头寸，空仓头寸
     */
    private int positionType;
    private String symbol;

    /**
     * Plain concatenation: symbol "BTC_USDT" with type 2 gives "BTC_USDT2", and a null symbol
     * gives "null2".
     */
    public String getCacheKey() {
        return symbol + positionType;
    }

    public String getImr() {
        return imr;
    }

    public int getLevel() {
        return level;
    }

    public int getLeverage() {
        return leverage;
    }

    public Boolean getLimitBySys() {
        return limitBySys;
    }

    public int getMaxLeverage() {
        return maxLeverage;
    }

    public String getMaxVol() {
        return maxVol;
    }

    public String getMaxVolView() {
        return maxVolView;
    }

    public String getMmr() {
        return mmr;
    }

    public int getOpenType() {
        return openType;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * An unset positionType of 0 is treated as not long.
     */
    public boolean isLongPosition() {
        return positionType == POSITION_TYPE_LONG;
    }

    public boolean isRiskSourceLeverage() {
        return riskSource == RISK_SOURCE_LEVERAGE;
    }

    public void setImr(String imr) {
        this.imr = imr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public void setLimitBySys(Boolean limitBySys) {
        this.limitBySys = limitBySys;
    }

    public void setMaxLeverage(int maxLeverage) {
        this.maxLeverage = maxLeverage;
    }

    public void setMaxVol(String maxVol) {
        this.maxVol = maxVol;
    }

    public void setMaxVolView(String maxVolView) {
        this.maxVolView = maxVolView;
    }

    public void setMmr(String mmr) {
        this.mmr = mmr;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
