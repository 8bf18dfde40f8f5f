package com.microsoft.clarity.dispatch;

/** Receives one result. */
public interface ResultCallback<T> {
    void onResult(T result);
}
