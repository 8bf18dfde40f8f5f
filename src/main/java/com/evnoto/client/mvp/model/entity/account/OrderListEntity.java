/*
 * Serializable order record whose money and quantity fields are BigDecimal, with state and
 * tradeType as int and createTime as long. Each of the six BigDecimal getters replaces a null
 * field with BigDecimal.ZERO and stores that zero back. After the first read they never return
 * null, and later reads see the stored zero. The remaining fields, including fee as a String, are
 * returned as set.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderListEntity implements Serializable {
    private BigDecimal avgPrice;
    private long createTime;
    private BigDecimal dealAmount;
    private BigDecimal dealQuantity;
    private String fee;
    private String id;
    private String orderType;
    private BigDecimal price;
    private BigDecimal quantity;
    private String source;
    private int state;
    private String symbol;
    private int tradeType;
    private BigDecimal triggerPrice;

    public BigDecimal getAvgPrice() {
        // Lazy default: a missing avgPrice becomes ZERO on first read. For example, a record with
        // no average price reads 0 here, and the field is no longer null afterwards, which also
        // changes what a later serialization of this object writes.
        if (avgPrice == null) {
            avgPrice = BigDecimal.ZERO;
        }
        return avgPrice;
    }

    public BigDecimal getDealAmount() {
        if (dealAmount == null) {
            dealAmount = BigDecimal.ZERO;
        }
        return dealAmount;
    }

    public BigDecimal getDealQuantity() {
        if (dealQuantity == null) {
            dealQuantity = BigDecimal.ZERO;
        }
        return dealQuantity;
    }

    public BigDecimal getPrice() {
        if (price == null) {
            price = BigDecimal.ZERO;
        }
        return price;
    }

    public BigDecimal getQuantity() {
        if (quantity == null) {
            quantity = BigDecimal.ZERO;
        }
        return quantity;
    }

    public BigDecimal getTriggerPrice() {
        if (triggerPrice == null) {
            triggerPrice = BigDecimal.ZERO;
        }
        return triggerPrice;
    }

    /**
     * The primitive long and int fields default to 0 when never set, so a 0 here cannot be told
     * apart from an explicit zero.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * fee is the only amount left as a String, and it gets no null replacement, so this getter can
     * return null.
     */
    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTradeType() {
        return tradeType;
    }

    /**
     * Null is accepted here; the next call to the matching getter turns it back into ZERO and
     * stores that.
     */
    public void setAvgPrice(BigDecimal avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealAmount(BigDecimal dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealQuantity(BigDecimal dealQuantity) {
        this.dealQuantity = dealQuantity;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTriggerPrice(BigDecimal triggerPrice) {
        this.triggerPrice = triggerPrice;
    }
}
