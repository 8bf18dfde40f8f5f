/*
 * Holds one row of an order list: amount, price and quantity, coin and currency names, timestamps,
 * a state code, a trade type, and the merchant and user involved. The class is Serializable so a
 * row can be passed as a whole. Its merchant info reuses
 * OrderTransactionInfoEntity.MerchantInfoBean. The three BigDecimal getters replace a null field
 * with BigDecimal.ZERO and store it, so the field is no longer null after the first read.
 */
package com.evnoto.client.mvp.model.entity.otc;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderRecordListEntity implements Serializable {
    private BigDecimal amount;

    private String coinName;

    private long createTime;

    private String currency;

    private long expirationTime;

    private String id;

    private OrderTransactionInfoEntity.MerchantInfoBean merchantInfo;

    private String orderId;

    private BigDecimal price;

    private BigDecimal quantity;

    /**
     * Raw state code; unlike OrderTransactionInfoEntity.getState, this getter returns it without
     * any swap.
     */
    private int state;

    private int tradeType;

    private long updateTime;

    private OtcUserInfoEntity userInfo;

    public OrderRecordListEntity() {
    }

    public BigDecimal getAmount() {
        // Writes ZERO into the field on first read, so calling the getter changes the object. For
        // example, setAmount(null) followed by getAmount() leaves amount set to ZERO. getPrice and
        // getQuantity behave the same way.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        return amount;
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

    public String getCoinName() {
        return this.coinName;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCurrency() {
        return this.currency;
    }

    public long getExpirationTime() {
        return this.expirationTime;
    }

    public String getId() {
        return this.id;
    }

    public OrderTransactionInfoEntity.MerchantInfoBean getMerchantInfo() {
        return this.merchantInfo;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getState() {
        return this.state;
    }

    public int getTradeType() {
        return this.tradeType;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public OtcUserInfoEntity getUserInfo() {
        return this.userInfo;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantInfo(OrderTransactionInfoEntity.MerchantInfoBean merchantInfoBean) {
        this.merchantInfo = merchantInfoBean;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserInfo(OtcUserInfoEntity otcUserInfoEntity) {
        this.userInfo = otcUserInfoEntity;
    }
}
