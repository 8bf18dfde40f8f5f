/*
 * One detail row of large-order net inflow: a quantity kept as a string and a statDate held as a
 * long.
 */
package com.evnoto.client.mvp.model.entity.klinechart;

public class LargeNetInflowDetail {
    private String quantity;
    private long statDate;

    public String getQuantity() {
        return quantity;
    }

    public long getStatDate() {
        return statDate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatDate(long statDate) {
        this.statDate = statDate;
    }
}
