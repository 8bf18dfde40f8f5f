/*
 * Passes each view and callback straight to the matching ApiResultObserver constructor and adds no
 * behavior, so the callback type given decides which of the parent's three callback fields is set
 * and how results and failures are delivered.
 */
package com.microsoft.clarity.f9;

import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.BaseJsonEnvelopeCallback;

/**
 * Observer of the asset requests; unwraps the {@code BaseJson} reply exactly as {@link ApiResultObserver} does.
 */
public class AssetRequestObserver<T> extends ApiResultObserver<T> {

    public AssetRequestObserver(BaseJsonCallback<T> callback) {
        super(callback);
    }

    public AssetRequestObserver(Object view, BaseJsonCallback<T> callback) {
        super(view, callback);
    }

    public AssetRequestObserver(BaseJsonEnvelopeCallback<T> callback) {
        super(callback);
    }

    public AssetRequestObserver(Object view, BaseJsonEnvelopeCallback<T> callback) {
        super(view, callback);
    }

    /**
     * A timed callback also receives the reply's response time, or the current time when the item
     * was not a BaseJson envelope.
     */
    public AssetRequestObserver(com.microsoft.clarity.ba.BaseJsonTimedCallback<T> callback) {
        super(callback);
    }

    public AssetRequestObserver(Object view, com.microsoft.clarity.ba.BaseJsonTimedCallback<T> callback) {
        super(view, callback);
    }
}
