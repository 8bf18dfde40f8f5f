package com.microsoft.clarity.f9;

import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.BaseJsonEnvelopeCallback;

/**
 * Observer of the asset requests; unwraps the {@code BaseJson} reply exactly as {@link e} does.
 */
public class d<T> extends e<T> {

    public d(BaseJsonCallback<T> callback) {
        super(callback);
    }

    public d(Object view, BaseJsonCallback<T> callback) {
        super(view, callback);
    }

    public d(BaseJsonEnvelopeCallback<T> callback) {
        super(callback);
    }

    public d(Object view, BaseJsonEnvelopeCallback<T> callback) {
        super(view, callback);
    }

    public d(com.microsoft.clarity.ba.BaseJsonTimedCallback<T> callback) {
        super(callback);
    }

    public d(Object view, com.microsoft.clarity.ba.BaseJsonTimedCallback<T> callback) {
        super(view, callback);
    }
}
