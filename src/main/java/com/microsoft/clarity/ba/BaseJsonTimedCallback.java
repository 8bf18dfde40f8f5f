package com.microsoft.clarity.ba;

/**
 * Like {@link BaseJsonCallback}, for callers that also need the server time the reply was made at:
 * {@link #b} gets the unwrapped data and the reply's response time.
 */
public interface BaseJsonTimedCallback<T> {
    void b(T data, long responseTime);

    void a(int code, String message);
}
