/*
 * One point of net fund inflow: the amount as a string and its statDate as a long, with getters
 * and setters.
 */
package com.evnoto.client.mvp.model.entity.klinechart;

public class NetFundInflow {
    //金额
    private String amount;
    //日期
    private long statDate;

    public String getAmount() {
        return amount;
    }

    public long getStatDate() {
        return statDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatDate(long statDate) {
        this.statDate = statDate;
    }
}
