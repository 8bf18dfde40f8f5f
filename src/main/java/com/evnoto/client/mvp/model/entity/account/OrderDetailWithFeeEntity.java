/*
 * Pairs a list of order detail entries with a single fee kept as text. Both are returned exactly
 * as set, and both are null if never set.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

public class OrderDetailWithFeeEntity {
    private List<OrderDetailEntity> deals;

    private String fee;

    public List<OrderDetailEntity> getDeals() {
        return deals;
    }

    public String getFee() {
        return fee;
    }

    public void setDeals(List<OrderDetailEntity> deals) {
        this.deals = deals;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
