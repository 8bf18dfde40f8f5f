/*
 * Pairs a symbol with a type code. isContractSymbol is true only for type 2, so type 1 or 3
 * reports false.
 */
package com.evnoto.appconfig.data;

public class QuantityIndentSymbols {

    private int type;//2:contract currency
    private String symbol;

    public QuantityIndentSymbols(int type, String symbol) {
        this.type = type;
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getType() {
        return type;
    }

    public boolean isContractSymbol() {
        return this.type == 2;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(int type) {
        this.type = type;
    }
}
