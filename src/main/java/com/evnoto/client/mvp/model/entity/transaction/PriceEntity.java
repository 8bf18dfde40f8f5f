/*
 * Holds the latest ticker figures for one pair as display strings. It formats the fiat equivalent
 * using the valuation settings from ValuationHelper. It is Serializable, so every field is written
 * as-is. clear() resets all fields to empty strings, which the fiat helpers treat the same as
 * null.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.text.TextUtils;

import com.evnoto.client.app.utils.ValuationHelper;
import com.microsoft.clarity.ma.TextHelper;

import java.io.Serializable;

public class PriceEntity implements Serializable {
    private String currency;
    private String market;
    private String curPrice;
    private String fiatValue;
    private String upsAndDowns;
    private String priceHigh;
    private String priceLow;
    private String volume24h;
    private String amt24H;


    /**
     * Uses "" rather than null, so code reading the raw getters after a reset gets empty text
     * instead of null.
     */
    public void clear() {
        currency = "";
        market = "";
        curPrice = "";
        fiatValue = "";
        upsAndDowns = "";
        priceHigh = "";
        priceLow = "";
        volume24h = "";
        amt24H = "";
    }

    /**
     * A null or empty fiatValue shows "--". Otherwise fiatValue is the only argument to the
     * approximate-suffix format string supplied by ValuationHelper.
     */
    public String getDisplayFiat() {
        if (TextUtils.isEmpty(fiatValue)) {
            return "--";
        } else {
            return String.format(ValuationHelper.getInstance().getApproxSuffixFormat(), fiatValue);
        }
    }

    /**
     * Passes "≈" and either fiatValue or "--" to TextHelper.e, using the same empty test as
     * getDisplayFiat.
     */
    public String getDisplayFiatPart() {
        return TextHelper.e("≈", TextUtils.isEmpty(fiatValue) ? "--" : fiatValue);
    }

    /**
     * Returns the selected ISO sign only when a fiat value exists, so a unit never appears next to
     * the "--" placeholder.
     */
    public String getFiatValueUnit() {
        if (TextUtils.isEmpty(fiatValue)) {
            return "";
        } else {
            return ValuationHelper.getInstance().getSelectedIsoSign();
        }
    }

    public String getAmt24H() {
        return amt24H;
    }

    public String getCurPrice() {
        return curPrice;
    }


    public String getCurrency() {
        return currency;
    }

    public String getFiatValue() {
        return fiatValue;
    }

    public String getMarket() {
        return market;
    }

    public String getPriceHigh() {
        return priceHigh;
    }

    public String getPriceLow() {
        return priceLow;
    }

    public String getUpsAndDowns() {
        return upsAndDowns;
    }

    public String getVolume24h() {
        return volume24h;
    }

    public void setAmt24H(String amt24H) {
        this.amt24H = amt24H;
    }

    public void setCurPrice(String curPrice) {
        this.curPrice = curPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFiatValue(String fiatValue) {
        this.fiatValue = fiatValue;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setPriceHigh(String priceHigh) {
        this.priceHigh = priceHigh;
    }

    public void setPriceLow(String priceLow) {
        this.priceLow = priceLow;
    }

    public void setUpsAndDowns(String upsAndDowns) {
        this.upsAndDowns = upsAndDowns;
    }

    public void setVolume24h(String volume24h) {
        this.volume24h = volume24h;
    }
}
