/*
 * Carries the stop-loss and take-profit prices and trends for the order named by orderId, all held
 * as strings, in a value object with null-safe equality. lombok @ToString adds toString, and @Data
 * generates only what is not already written, so the explicit equals, hashCode, getters and
 * setters stay in use. Two instances are equal exactly when all five fields match, and two nulls
 * count as a match. Unlike ContractCurrentEntrustEntity, the trends are strings here, so int trend
 * values must be turned into text before they are set.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class ContractEntrustAddTpSlParamsEntity {

    private String lossTrend;
    private String profitTrend;
    private String stopLossPrice;
    private String takeProfitPrice;
    private String orderId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContractEntrustAddTpSlParamsEntity)) return false;
        final ContractEntrustAddTpSlParamsEntity other = (ContractEntrustAddTpSlParamsEntity) o;
        // Because canEqual is asked of the other object, a subclass that narrows canEqual makes
        // both a.equals(b) and b.equals(a) false, which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in declaration order. A null field equals only a null field, and a
        // non-null one is matched with String.equals, so "0" and "0.0" differ.
        final Object this$lossTrend = this.getLossTrend();
        final Object other$lossTrend = other.getLossTrend();
        if (this$lossTrend == null ? other$lossTrend != null : !this$lossTrend.equals(other$lossTrend)) return false;
        final Object this$profitTrend = this.getProfitTrend();
        final Object other$profitTrend = other.getProfitTrend();
        if (this$profitTrend == null ? other$profitTrend != null : !this$profitTrend.equals(other$profitTrend))
            return false;
        final Object this$stopLossPrice = this.getStopLossPrice();
        final Object other$stopLossPrice = other.getStopLossPrice();
        if (this$stopLossPrice == null ? other$stopLossPrice != null : !this$stopLossPrice.equals(other$stopLossPrice))
            return false;
        final Object this$takeProfitPrice = this.getTakeProfitPrice();
        final Object other$takeProfitPrice = other.getTakeProfitPrice();
        if (this$takeProfitPrice == null ? other$takeProfitPrice != null : !this$takeProfitPrice.equals(other$takeProfitPrice))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof ContractEntrustAddTpSlParamsEntity;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals: start at 1, then for each field multiply by 59 and
        // add its hash, or 43 for null. With only orderId set, the four nulls give 102, 6061,
        // 357642 and 21100921. Then 21100921 × 59 = 1244954339 is added to orderId.hashCode(),
        // wrapping on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $lossTrend = this.getLossTrend();
        result = result * PRIME + ($lossTrend == null ? 43 : $lossTrend.hashCode());
        final Object $profitTrend = this.getProfitTrend();
        result = result * PRIME + ($profitTrend == null ? 43 : $profitTrend.hashCode());
        final Object $stopLossPrice = this.getStopLossPrice();
        result = result * PRIME + ($stopLossPrice == null ? 43 : $stopLossPrice.hashCode());
        final Object $takeProfitPrice = this.getTakeProfitPrice();
        result = result * PRIME + ($takeProfitPrice == null ? 43 : $takeProfitPrice.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        return result;
    }
    public String getLossTrend() {
        return this.lossTrend;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getProfitTrend() {
        return this.profitTrend;
    }

    public String getStopLossPrice() {
        return this.stopLossPrice;
    }

    public String getTakeProfitPrice() {
        return this.takeProfitPrice;
    }

    /**
     * Setters store the value as given, null included; equals and hashCode then treat that null as
     * a value of its own.
     */
    public void setLossTrend(String lossTrend) {
        this.lossTrend = lossTrend;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProfitTrend(String profitTrend) {
        this.profitTrend = profitTrend;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

}
