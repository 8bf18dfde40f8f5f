package com.microsoft.clarity.ba;

/**
 * Result callback of a request whose reply is a {@code BaseJson} envelope: {@link #onNext} gets the
 * unwrapped data of a successful reply, {@link #a} the code and message of a failed one.
 */
public interface BaseJsonCallback<T> {
    void onNext(T data);

    void a(int code, String message);
}
