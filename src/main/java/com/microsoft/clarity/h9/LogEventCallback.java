package com.microsoft.clarity.h9;

/**
 * Hears whether a log event was recorded: {@link #onSuccess()} or {@link #a()} (failed).
 */
public interface LogEventCallback {
    void a();

    void onSuccess();
}
