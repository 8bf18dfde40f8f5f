package com.amazonaws.waf.mobilesdk.a;

/**
 * Kind of an error token refresh setting built by getMaxErrorTokenRefreshDelayMSec.Builder.
 */
public enum valueOf$getValue {
    WAFToken_2,
    values,
    getValue
}
