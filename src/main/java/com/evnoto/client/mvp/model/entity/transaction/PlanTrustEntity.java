/*
 * Describes one planned order as plain mutable fields with getters and setters. The three
 * BigDecimal getters never return null: they substitute BigDecimal.ZERO and store it, so
 * arithmetic on price, quantity and trigger price cannot hit a null. The currency display name
 * falls back to a lookup keyed by the currency ID when no display name is set.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;

/**
 * describe 计划委托entity
 *
 */

public class PlanTrustEntity {

    /**
     * Times are longs that stay 0 when absent; no unit conversion happens here.
     */
    private long createTime; //: 创建时间
    private String currency; //: 币ID
    private String id; //: 计划委托ID
    private String market; //: 对应币币币种ID
    private String memberId; //: 用户ID
    private BigDecimal price; //: 计划委托价格
    private BigDecimal quantity; //: 计划委托手数
    private String state; //: 计划委托状态
    private String tradeType;  //: 计划委托类型
    private BigDecimal triggerPrice; //触发价格
    private String triggerType; //触发类型
    private long updateTime; //: 更新时间

    private String currencyDisplay; // 币种展示名

    /**
     * A null or empty currencyDisplay defers to SpotMarketDataCenter.N().K(currency) on every
     * call. The result is not stored back into the field.
     */
    public String getCurrencyDisplay() {
        if (TextUtils.isEmpty(currencyDisplay)) {
            return SpotMarketDataCenter.N().K(currency);
        }
        return currencyDisplay;
    }

    public BigDecimal getPrice() {
        // The getter writes ZERO into the field, so after the first read the field itself is no
        // longer null. setPrice(null) brings the null back until the next read. Quantity and
        // trigger price follow the same rule.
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


    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getMarket() {
        return market;
    }

    public String getMemberId() {
        return memberId;
    }


    public String getState() {
        return state;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTriggerPrice(BigDecimal triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
