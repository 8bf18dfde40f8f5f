/*
 * Carries one currency's balance as four strings, with setters filling the fields and getters
 * reading them back.
 */
package com.evnoto.client.mvp.model.entity.transaction;

public class BalanceEntity {

    private String available;
    private String currency;
    private String frozen;
    private String total;

    public String getAvailable() {
        // Null becomes "0" here and in getFrozen, so these two amounts can be parsed without a
        // null check; getTotal and getCurrency have no such default.
        return available == null ? "0" : available;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFrozen() {
        return frozen == null ? "0" : frozen;
    }

    public String getTotal() {
        return total;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
