package com.microsoft.clarity.f9;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvvm.net.exception.ApiException;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ba.BaseJsonEnvelopeCallback;
import com.microsoft.clarity.ba.BaseJsonTimedCallback;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of a request result. A {@link BaseJson} envelope is unwrapped: a reply whose code is
 * {@link BaseJson#CODE_OK} or {@link BaseJson#CODE_MAIN_OK} is unwrapped and handed to the
 * callback's success method ({@link BaseJsonCallback}, {@link BaseJsonEnvelopeCallback} or {@link BaseJsonTimedCallback}); any other code, and any stream error, goes to the callback's
 * {@code AppLifecyclesImpl(code, message)}. Any other item (a result already combined by the caller, e.g. by
 * zip) is handed to the success method as it is. Being a Disposable, callers keep it to cancel a
 * request in flight.
 */
public class ApiResultObserver<T> extends DisposableObserver<Object> {

    /** Code reported for failures that carry none of their own. */
    public static final int UNKNOWN_CODE = -1;

    public final Object view;
    public final BaseJsonCallback<T> callback;
    public final BaseJsonEnvelopeCallback<T> jsonCallback;
    public final BaseJsonTimedCallback<T> timedCallback;

    public ApiResultObserver(BaseJsonCallback<T> callback) {
        this(null, callback);
    }

    public ApiResultObserver(Object view, BaseJsonCallback<T> callback) {
        this.view = view;
        this.callback = callback;
        this.jsonCallback = null;
        this.timedCallback = null;
    }

    public ApiResultObserver(BaseJsonEnvelopeCallback<T> callback) {
        this(null, callback);
    }

    public ApiResultObserver(Object view, BaseJsonEnvelopeCallback<T> callback) {
        this.view = view;
        this.callback = null;
        this.jsonCallback = callback;
        this.timedCallback = null;
    }

    public ApiResultObserver(BaseJsonTimedCallback<T> callback) {
        this(null, callback);
    }

    public ApiResultObserver(Object view, BaseJsonTimedCallback<T> callback) {
        this.view = view;
        this.callback = null;
        this.jsonCallback = null;
        this.timedCallback = callback;
    }

    public boolean isSuccess(BaseJson<?> json) {
        return json.getCode() == BaseJson.CODE_OK || json.getCode() == BaseJson.CODE_MAIN_OK;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object item) {
        if (item == null) {
            fail(UNKNOWN_CODE, "");
            return;
        }
        if (!(item instanceof BaseJson)) {
            deliver((T) item, null);
            return;
        }
        BaseJson<T> json = (BaseJson<T>) item;
        if (!isSuccess(json)) {
            fail(json.getCode(), json.getMsg());
            return;
        }
        deliver(json.getData(), json);
    }

    private void deliver(T data, BaseJson<T> json) {
        if (callback != null) {
            callback.onNext(data);
        } else if (jsonCallback != null) {
            jsonCallback.b(data, json);
        } else if (timedCallback != null) {
            timedCallback.b(data, json == null ? System.currentTimeMillis() : json.getResponseTime());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            fail(apiException.getErrorCode(), apiException.getErrorMsg());
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            fail(httpException.code(), httpException.message());
        } else {
            fail(UNKNOWN_CODE, throwable == null ? "" : String.valueOf(throwable.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public void fail(int code, String message) {
        if (callback != null) {
            callback.a(code, message);
        } else if (jsonCallback != null) {
            jsonCallback.a(code, message);
        } else if (timedCallback != null) {
            timedCallback.a(code, message);
        }
    }
}
