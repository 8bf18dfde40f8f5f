/*
 * Holds one depth snapshot for a symbol: bid and ask rows, each a list of strings, plus begin, end
 * and version longs. It has plain accessors and no logic.
 */
package com.evnoto.client.mvp.model.entity.contract;

import java.util.List;

public class ContractDepthEntity1 {

    private String symbol;
    private long begin;
    private long end;
    /**
     * The getters return the stored lists themselves, so edits made through them change this
     * object.
     */
    private List<List<String>> bids;
    private List<List<String>> asks;
    private long version;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public List<List<String>> getBids() {
        return bids;
    }

    public void setBids(List<List<String>> bids) {
        this.bids = bids;
    }

    public List<List<String>> getAsks() {
        return asks;
    }

    public void setAsks(List<List<String>> asks) {
        this.asks = asks;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
