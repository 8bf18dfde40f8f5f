/*
 * Holds one fee-rate record: maker and taker fees with their discounts, a deal amount, a wallet
 * balance and a level, each read and written through a plain getter and setter. Every amount stays
 * a String, so callers parse it themselves.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class ContractFeeRateEntity {

    private String dealAmount;
    /**
     * This is a boxed Integer, so an unset level reads as null rather than zero, and unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer level;
    private String makerFee;
    private String makerFeeDiscount;
    private String takerFee;
    private String takerFeeDiscount;
    private String walletBalance;


    public String getDealAmount() {
        return dealAmount;
    }

    public Integer getLevel() {
        return level;
    }

    public String getMakerFee() {
        return makerFee;
    }

    public String getMakerFeeDiscount() {
        return makerFeeDiscount;
    }

    public String getTakerFee() {
        return takerFee;
    }

    public String getTakerFeeDiscount() {
        return takerFeeDiscount;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMakerFee(String makerFee) {
        this.makerFee = makerFee;
    }

    public void setMakerFeeDiscount(String makerFeeDiscount) {
        this.makerFeeDiscount = makerFeeDiscount;
    }

    public void setTakerFee(String takerFee) {
        this.takerFee = takerFee;
    }

    public void setTakerFeeDiscount(String takerFeeDiscount) {
        this.takerFeeDiscount = takerFeeDiscount;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }
}
