/*
 * Wraps a public SDK error value in an unchecked exception and returns that value through valueOf.
 */
package com.amazonaws.waf.mobilesdk.exception;

/**
 * Runtime exception carrying a public SDK error.
 */
public final class SDKError extends RuntimeException {
    private com.amazonaws.waf.mobilesdk.publicmodel.SDKError error;

    public SDKError(com.amazonaws.waf.mobilesdk.publicmodel.SDKError error) {
        // The wrapped error must be non-null, because its getValue() result becomes the exception
        // message.
        super(error.getValue());

        this.error = error;
    }

    public final com.amazonaws.waf.mobilesdk.publicmodel.SDKError valueOf() {
        return this.error;
    }
}
