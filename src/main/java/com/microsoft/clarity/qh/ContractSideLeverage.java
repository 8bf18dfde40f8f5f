package com.microsoft.clarity.qh;

/**
 * The leverage of one side of a futures symbol as the contract cache (na.ContractSharedData) works it out:
 * a() the leverage, b() the open type of the side, c() the risk-limit level that caps it
 * (-1 when none does).
 */
public final class ContractSideLeverage {

    private final int leverage;
    private final int openType;
    private final int level;

    public ContractSideLeverage(int leverage, int openType, int level) {
        this.leverage = leverage;
        this.openType = openType;
        this.level = level;
    }

    public int a() {
        return leverage;
    }

    public int b() {
        return openType;
    }

    public int c() {
        return level;
    }
}
