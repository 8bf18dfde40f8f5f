package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A public SDK error: its message, carried by exception.SDKError.
 */
public class SDKError {

    private final String value;

    public SDKError(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
