/*
 * Pairs an integer trade type with a currency symbol; both are set by the constructor and can be
 * replaced later through setters, so the object is mutable.
 */
package com.evnoto.client.mvp.model.entity.transaction;

public class CoinExchangeEntity {

    private int exchangeType;//交易类型
    private String symbol;//币种

    public CoinExchangeEntity(int exchangeType, String symbol) {
        this.exchangeType = exchangeType;
        this.symbol = symbol;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public String getSymbol() {
        return symbol;
    }
}
