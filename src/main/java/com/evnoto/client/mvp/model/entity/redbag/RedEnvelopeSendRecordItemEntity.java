/*
 * Holds one row of a list of sent red envelope records, implementing the adapter library's
 * MultiItemEntity so a multi-type list can choose a layout for each row. The view type given to
 * the constructor is what getItemType reports, and the ViewType constants name the values 0 to 2.
 * Record data such as counts, string quantities, currency, creation time and an expired flag are
 * set one by one through setters. A RedPacketStatisticsEntity can also be attached to the same
 * object.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

public class RedEnvelopeSendRecordItemEntity implements MultiItemEntity {

    private String id;
    private String inviteCode;
    private int remainCount;
    private int totalCount;
    /**
     * Quantities stay strings and are never parsed here, so number formatting and validation fall
     * to whoever fills or reads them.
     */
    private String remainQuantity;
    private String totalQuantity;
    private String currency;
    private long createTime;
    private int type;
    private boolean expired;
    private String account;

    /**
     * Independent of the record fields, so a head or no-data row can leave them at their defaults
     * of null, 0 and false.
     */
    private int viewType;
    private RedPacketStatisticsEntity redPacketStatisticsEntity;

    private String currencyDisplay;

    public String getCurrencyDisplay() {
        // Null and empty both take the fallback, and its result is not stored, so it is looked up
        // again on each call and a later setCurrencyDisplay overrides it.
        if (TextUtils.isEmpty(currencyDisplay)) {
            // fall back to the display name looked up for the currency code
            return SpotMarketDataCenter.N().K(currency);
        }
        return currencyDisplay;
    }

    /**
     * The only constructor, so every instance gets a view type up front; for example, passing
     * ViewType.RED_ENVELOPE_RECORD_HEAD makes getItemType return 1 until setViewType changes it.
     */
    public RedEnvelopeSendRecordItemEntity(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }


    public static final class ViewType {
        public static final int RED_ENVELOPE_RECORD_ITEM = 0;
        public static final int RED_ENVELOPE_RECORD_HEAD = 1;
        public static final int RED_ENVELOPE_RECORD_NO_DATA = 2;
    }

    public String getAccount() {
        return account;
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

    public String getInviteCode() {
        return inviteCode;
    }

    public RedPacketStatisticsEntity getRedPacketStatisticsEntity() {
        return redPacketStatisticsEntity;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getRemainQuantity() {
        return remainQuantity;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDisplay(String currencyDisplay) {
        this.currencyDisplay = currencyDisplay;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setRedPacketStatisticsEntity(RedPacketStatisticsEntity redPacketStatisticsEntity) {
        this.redPacketStatisticsEntity = redPacketStatisticsEntity;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
