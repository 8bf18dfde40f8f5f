package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * One error token refresh setting: a key and its value, either a String or a Map of String
 * entries (see ErrorTokenRefreshConfigAdapter).
 */
public class ErrorTokenRefreshConfig {

    private final String key;
    private final Object value;

    public ErrorTokenRefreshConfig(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }
}
