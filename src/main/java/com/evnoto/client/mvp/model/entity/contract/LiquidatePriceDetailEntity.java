/*
 * Holds the liquidation and bankruptcy prices for a position, plus a deal volume and its unit.
 * Both price getters turn a null or empty value into an empty string. The liquidation price getter
 * also passes the value with priceScale to e.J when the scale is positive.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.TextUtils;

import com.microsoft.clarity.bn.e;

public class LiquidatePriceDetailEntity {

    private String liquidatePrice;
    /**
     * Zero, the default when never set, returns liquidatePrice unchanged; only positive values
     * route it through e.J.
     */
    private int priceScale;

    private String bankruptcyPrice;

    private String dealVol;
    private String dealVolUnit;

    /**
     * Only the two prices are set here; priceScale stays 0 and dealVol and dealVolUnit stay null
     * until their setters run.
     */
    public LiquidatePriceDetailEntity(String liquidatePrice, String bankruptcyPrice) {
        this.liquidatePrice = liquidatePrice;
        this.bankruptcyPrice = bankruptcyPrice;
    }

    public String getBankruptcyPrice() {
        if (TextUtils.isEmpty(bankruptcyPrice)) {
            return "";
        } else {
            return bankruptcyPrice;
        }
    }

    /**
     * The empty check comes first, so e.J is only called with a non-empty string.
     */
    public String getLiquidatePrice() {
        if (TextUtils.isEmpty(liquidatePrice)) {
            return "";
        } else if (priceScale > 0) {
            return e.J(liquidatePrice, priceScale);
        } else {
            return liquidatePrice;
        }
    }

    /**
     * Unlike the price getters, this returns null when unset.
     */
    public String getDealVol() {
        return dealVol;
    }

    public String getDealVolUnit() {
        return dealVolUnit;
    }

    public int getPriceScale() {
        return priceScale;
    }

    public void setBankruptcyPrice(String bankruptcyPrice) {
        this.bankruptcyPrice = bankruptcyPrice;
    }

    public void setDealVol(String dealVol) {
        this.dealVol = dealVol;
    }

    public void setDealVolUnit(String dealVolUnit) {
        this.dealVolUnit = dealVolUnit;
    }

    public void setLiquidatePrice(String liquidatePrice) {
        this.liquidatePrice = liquidatePrice;
    }

    public void setPriceScale(int priceScale) {
        this.priceScale = priceScale;
    }
}
