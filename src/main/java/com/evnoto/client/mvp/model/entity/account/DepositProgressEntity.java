/*
 * Holds the state of one transfer record: address, amount, coin name, confirmation counts, times,
 * txid, state and an isDeposit flag, exposed through getters and setters with no conversion.
 * Amounts and times are plain strings, so no parsing happens in this class, and five fields are
 * typed Object, so callers must check the runtime type before casting.
 */
package com.evnoto.client.mvp.model.entity.account;

public class DepositProgressEntity {
    private String address;
    private String amount;
    private String coinName;
    /**
     * Confirmation counts are boxed Integers and may be null; comparing confirmations with
     * requireConfirmations by unboxing throws NullPointerException when either is missing.
     */
    private Integer confirmations;
    private String createTime;
    /**
     * Declared as Object, so whatever a deserializer puts here, string, number or map, passes
     * through untyped; the same holds for fee, remark, vcoinType and walletType.
     */
    private Object explorerUrl;
    private Object fee;
    private String id;
    /**
     * Boxed Boolean read through getDeposit and written through setDeposit; null means unset, and
     * using it in a condition without a check throws NullPointerException.
     */
    private Boolean isDeposit;
    private Object remark;
    private Integer requireConfirmations;
    /**
     * state is a free string, and this class checks no allowed values.
     */
    private String state;
    private String txid;
    private String updateTime;
    private Object vcoinType;
    private Object walletType;

    public String getAddress() {
        return this.address;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCoinName() {
        return this.coinName;
    }

    public Integer getConfirmations() {
        return this.confirmations;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Boolean getDeposit() {
        return this.isDeposit;
    }

    public Object getExplorerUrl() {
        return this.explorerUrl;
    }

    public Object getFee() {
        return this.fee;
    }

    public String getId() {
        return this.id;
    }

    public Object getRemark() {
        return this.remark;
    }

    public Integer getRequireConfirmations() {
        return this.requireConfirmations;
    }

    public String getState() {
        return this.state;
    }

    public String getTxid() {
        return this.txid;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public Object getVcoinType() {
        return this.vcoinType;
    }

    public Object getWalletType() {
        return this.walletType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setConfirmations(Integer confirmations) {
        this.confirmations = confirmations;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeposit(Boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setExplorerUrl(Object explorerUrl) {
        this.explorerUrl = explorerUrl;
    }

    public void setFee(Object fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRequireConfirmations(Integer requireConfirmations) {
        this.requireConfirmations = requireConfirmations;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVcoinType(Object vcoinType) {
        this.vcoinType = vcoinType;
    }

    public void setWalletType(Object walletType) {
        this.walletType = walletType;
    }
}
