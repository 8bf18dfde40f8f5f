package com.jallelor.sdk.core.exception;

import androidx.annotation.NonNull;

/**
 * An error the SDK reports to its host: a short reason code plus a message.
 */
public class JalleLorException extends Exception {

    @NonNull
    private final String reason;

    public JalleLorException(@NonNull String reason, String message) {
        super(message);
        this.reason = reason;
    }

    @NonNull
    public String getReason() {
        return reason;
    }
}
