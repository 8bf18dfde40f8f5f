package com.microsoft.clarity.ba;

import com.evnoto.client.mvp.model.entity.BaseJson;

/**
 * Like {@link BaseJsonCallback}, for callers that also need the whole reply envelope: {@link #b} gets the
 * unwrapped data together with the {@code BaseJson} it came in.
 */
public interface BaseJsonEnvelopeCallback<T> {
    void b(T data, BaseJson<T> json);

    void a(int code, String message);
}
