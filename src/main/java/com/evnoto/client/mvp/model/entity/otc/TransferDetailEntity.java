/*
 * Describes one transfer record: an amount in a currency moved between the systems named by
 * fromSys and toSys, with an id, member id, state and create and update times. Most accessors just
 * store and return their field. getAmount and getCurrencyDisplay supply fallbacks when their
 * fields are null or empty.
 */
package com.evnoto.client.mvp.model.entity.otc;

import android.text.TextUtils;

import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.math.BigDecimal;

public class TransferDetailEntity {

    private BigDecimal amount;
    private long createTime;
    private String id, memberId;
    private String currency;
    private String currencyDisplay;
    private String state;
    private String fromSys;
    private String toSys;
    private long updateTime;

    /**
     * Replaces a null amount with BigDecimal.ZERO and keeps it in the field, so this never returns
     * null and later calls return the same zero. Calling setAmount(null) puts the object back into
     * that state.
     */
    public BigDecimal getAmount() {
        if (null == amount) {
            amount = BigDecimal.ZERO;
        }
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text. In that case the result comes
     * from SpotMarketDataCenter.N().K(currency) and is not stored, so the call is repeated each
     * time. A non-empty currencyDisplay is returned exactly as set.
     */
    public String getCurrencyDisplay() {
        if(TextUtils.isEmpty(currencyDisplay))
        return SpotMarketDataCenter.N().K(currency);
        else
            return currencyDisplay;
    }

    public void setCurrencyDisplay(String currencyDisplay) {
        this.currencyDisplay = currencyDisplay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFromSys() {
        return fromSys;
    }

    public void setFromSys(String fromSys) {
        this.fromSys = fromSys;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getToSys() {
        return toSys;
    }

    public void setToSys(String toSys) {
        this.toSys = toSys;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
