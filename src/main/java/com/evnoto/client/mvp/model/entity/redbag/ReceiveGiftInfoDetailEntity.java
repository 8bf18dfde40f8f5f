/*
 * Holds the details of one red packet offered for claiming: account and nickName, currency, total
 * and remaining counts, total quantity as text, expiry flag and time, invite code, remark, state,
 * type and a new-user restriction code. It implements Serializable, and every field is a String or
 * a primitive, so a whole instance can go through Java serialization. Only isLimitNewUser adds
 * logic beyond plain accessors.
 */
package com.evnoto.client.mvp.model.entity.redbag;

import java.io.Serializable;

public class ReceiveGiftInfoDetailEntity implements Serializable {

    private String account;
    private String currency;
    /**
     * expired and expiredTime are separate fields, and nothing here derives one from the other.
     * isExpired therefore reports only the stored flag, not a comparison against the current time.
     */
    private boolean expired;
    private long expiredTime;
    private String id;
    private String inviteCode;
    private String nickName;
    private int remainCount;
    private String remark;
    private int state;
    private int totalCount;
    /**
     * totalQuantity is kept as text, so any arithmetic on it requires parsing it first.
     */
    private String totalQuantity;
    private int type;
    /**
     * 是否仅新用户可领取：0否1是
     */
    private int userLimit;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    /**
     * Returns true only when userLimit is exactly 1. A value of 0 gives false, and so does any
     * other value such as 2 or -1.
     */
    public boolean isLimitNewUser() {
        return userLimit == 1;
    }
}
