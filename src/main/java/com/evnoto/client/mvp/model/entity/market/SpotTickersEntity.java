/*
 * Carries one ticker snapshot parsed by Gson. Quantity, amount, close, low, high and rate each
 * bind to a single short JSON key, and id binds to "id". Every value stays a string and is null
 * when its key is absent.
 */
package com.evnoto.client.mvp.model.entity.market;

import com.google.gson.annotations.SerializedName;

public class SpotTickersEntity {
    private String id;
    /**
     * There are no alternate names here, so a long key such as "quantity" in a payload is not read
     * into this field.
     */
    @SerializedName(value = "q")
    private String quantity;
    @SerializedName(value = "a")
    private String amount;
    @SerializedName(value = "c")
    private String closePrice;
    @SerializedName(value = "l")
    private String lowPrice;
    @SerializedName(value = "h")
    private String highPrice;
    @SerializedName(value = "tzr")
    private String rate;

    /**
     * Exposes the amount field under the name Amt; its JSON key remains "a".
     */
    public String getAmt() {
        return amount;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getId() {
        return id;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setAmt(String amount) {
        this.amount = amount;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
