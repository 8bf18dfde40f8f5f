package com.microsoft.clarity.wh;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Price and change of a global index, as the index detail request and the price-rate push give
 * it: c() the price, e() the index identification, g() the change rate. copy(price) gives the same
 * index with another price.
 */
@Keep
public class a {
    @SerializedName("indexIdentification")
    private String indexIdentification;
    @SerializedName("price")
    private String price;
    @SerializedName("rate")
    private String rate;

    public a() {
    }

    public a(String indexIdentification, String price, String rate) {
        this.indexIdentification = indexIdentification;
        this.price = price;
        this.rate = rate;
    }

    public String c() {
        return price;
    }

    public String e() {
        return indexIdentification;
    }

    public String g() {
        return rate;
    }

    public a copy(String price) {
        return new a(indexIdentification, price, rate);
    }
}
