package com.microsoft.clarity.ic;

/**
 * Result of one request of the device-risk module: success(data), or a(code, message) on failure.
 */
public interface b<T> {
    void success(T data);

    void a(int code, String message);
}
