package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

/**
 * POJO holding an input and its hmac.
 */
public class TokenPayload {
    @SerializedName("input")
    public String input;
    @SerializedName("hmac")
    public String hmac;

    public final String getInput() {
        return this.input;}
}
