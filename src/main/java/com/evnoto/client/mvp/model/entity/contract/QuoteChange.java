/*
 * Gson-mapped holder of change values for today and for the 7, 30, 90, 180 and 365 day windows.
 * The values are read from the JSON keys r and r7 through r365 through @SerializedName, and kept
 * as strings.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;

public class QuoteChange {

    /**
     * The JSON key comes from the annotation, not the field name, so a field can be renamed
     * without affecting parsing, but editing the annotation value stops that key from being read.
     */
    @SerializedName("r7")
    private String day7;

    @SerializedName("r30")
    private String day30;

    @SerializedName("r90")
    private String day90;

    @SerializedName("r180")
    private String day180;

    @SerializedName("r365")
    private String day365;

    /**
     * The bare key r, with no day count, maps to today.
     */
    @SerializedName("r")
    private String today;

    public String getDay180() {
        return day180;
    }

    public String getDay30() {
        return day30;
    }

    public String getDay365() {
        return day365;
    }

    public String getDay7() {
        return day7;
    }

    public String getDay90() {
        return day90;
    }

    public String getToday() {
        return today;
    }

    public void setDay180(String day180) {
        this.day180 = day180;
    }

    public void setDay30(String day30) {
        this.day30 = day30;
    }

    public void setDay365(String day365) {
        this.day365 = day365;
    }

    public void setDay7(String day7) {
        this.day7 = day7;
    }

    public void setDay90(String day90) {
        this.day90 = day90;
    }

    public void setToday(String today) {
        this.today = today;
    }
}
