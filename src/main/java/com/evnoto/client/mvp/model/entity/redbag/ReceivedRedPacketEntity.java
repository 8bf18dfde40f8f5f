/*
 * Holds one red-packet receipt: an account, a currency, a quantity and a receive time, plus a mine
 * flag. Quantity and receiveTime are Strings, so the caller formats or parses them as needed.
 * RedEnvelopeReceivedItemEntity keeps its received time as a long instead.
 */
package com.evnoto.client.mvp.model.entity.redbag;

public class ReceivedRedPacketEntity {

    private String account;
    private String currency;
    private boolean mine;
    private String quantity;
    private String receiveTime;

    private String currencyId;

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

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
