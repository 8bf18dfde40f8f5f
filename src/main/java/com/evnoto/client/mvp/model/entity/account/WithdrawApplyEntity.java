/*
 * Represents one withdrawal request record as Gson reads it. It holds the amount, actual amount
 * and fee as strings, plus the address, chain, memo, state, transaction id, explorer link,
 * rejection details and timing. Most accessors are plain. getAmount turns a null amount into an
 * empty string, and getCurrencyDisplay falls back to SpotMarketDataCenter when no display name was
 * supplied. WithdrawRecordBaseEntity holds a page of these records and reads currency and wallet
 * type from the first one.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

public class WithdrawApplyEntity {

    private String id;
    /**
     * Fee and amounts are strings, so any arithmetic must parse them first. Nothing in this class
     * converts them to numbers.
     */
    private String fee;
    //预计操作时间
    private String estimateTimeSec;
    //预计时间戳（毫秒）
    private long estimateTimeStamp;
    /**
     * createTime is a long, while updateTime is a string, so the two need different handling when
     * formatted.
     */
    private long createTime;
    private String updateTime;
    private String state;
    private String remark;
    private String amount;


    /**
     * 交易ID
     */
    private String txid;


    /**
     * Gson reads this field from the JSON key coinName. The Java name currency is what
     * getCurrency, getCurrencyDisplay and WithdrawRecordBaseEntity use.
     */
    @SerializedName("coinName")
    private String currency;
    /**
     * An optional label from the data. When it is null or empty, getCurrencyDisplay derives a
     * label from currency instead.
     */
    private String currencyDisplay;
    private String chain;
    private String address;
    private String memo;
    private String actualAmount;
    private String explorerUrl;
    private String rejectCode;
    private String rejectDefaultMsg;
    private String memberId;
    private String icon;
    private String account;
    private String walletType;

    /**
     * On the first read, a null amount is replaced with "" in the field itself, so the object
     * changes and every later read sees "". An empty but non-null string is returned as it is.
     */
    public String getAmount() {
        if (amount == null) {
            amount = "";
        }
        return amount;
    }

    /**
     * Returns currencyDisplay when it is non-empty. Otherwise it passes currency to
     * SpotMarketDataCenter.N().K and returns that result without storing it, so the lookup repeats
     * on each call.
     */
    public String getCurrencyDisplay() {
        if (TextUtils.isEmpty(currencyDisplay)) {
            return SpotMarketDataCenter.N().K(currency);
        }
        return currencyDisplay;
    }

    public String getAccount() {
        return account;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAddress() {
        return address;
    }

    public String getChain() {
        return chain;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEstimateTimeSec() {
        return estimateTimeSec;
    }

    public long getEstimateTimeStamp() {
        return estimateTimeStamp;
    }

    public String getExplorerUrl() {
        return explorerUrl;
    }

    public String getFee() {
        return fee;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemo() {
        return memo;
    }

    public String getRejectCode() {
        return rejectCode;
    }

    public String getRejectDefaultMsg() {
        return rejectDefaultMsg;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getTxid() {
        return txid;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setEstimateTimeSec(String estimateTimeSec) {
        this.estimateTimeSec = estimateTimeSec;
    }

    public void setEstimateTimeStamp(long estimateTimeStamp) {
        this.estimateTimeStamp = estimateTimeStamp;
    }

    public void setExplorerUrl(String explorerUrl) {
        this.explorerUrl = explorerUrl;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }
}
