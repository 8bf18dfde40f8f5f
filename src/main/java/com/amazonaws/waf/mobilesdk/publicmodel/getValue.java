/*
 * Holds one JSON object: a nested valueOf, an int, an SDKError value and a string. It offers
 * getters for all four fields and a setter for the string only.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class getValue {

    @SerializedName("challenge")
    public valueOf a;
    public int b;

    @SerializedName("challenge_type")
    public WAFConfiguration.SDKError c;
    public String d;

    public final WAFConfiguration.SDKError WAFToken() {
        return this.c;
    }

    public final String SDKError() {
        return this.d;
    }

    public final int valueOf() {
        return this.b;
    }

    public final void a(String str) {
        this.d = str;
    }

    public final valueOf getValue() {
        return this.a;
    }
}
