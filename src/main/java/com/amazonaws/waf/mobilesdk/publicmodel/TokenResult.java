/*
 * Plain mutable holder for a token, its timeout in seconds and its configuration, filled either
 * through the three-argument constructor or field by field.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * Holds a token together with its timeout and additional config.
 */

public class TokenResult {
    public WAFConfiguration.WAFToken token;
    public double timeoutSeconds;
    public WAFConfiguration.TokenConfig config;

    public TokenResult(
            WAFConfiguration.WAFToken token,
            double timeoutSeconds,
            WAFConfiguration.TokenConfig config
    ) {
        this.token = token;
        this.timeoutSeconds = timeoutSeconds;
        this.config = config;
    }

    /**
     * Leaves token and config null and timeoutSeconds at 0.0 until they are assigned.
     */
    public TokenResult() {}
}
