package com.microsoft.clarity.nk;

import androidx.annotation.NonNull;

import com.evnoto.client.mvvm.net.exception.ApiException;
import com.evnoto.client.mvvm.net.exception.ErrorType;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API stream in the MVVM screens. Items go to onNext; any failure reaches a() as
 * an ApiException: one thrown by the stream as it is, a failure to reach the server as a network
 * error, anything else wrapped as it came.
 */
public abstract class a<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        a(toApiException(e));
    }

    /** Called with the failure of the stream. */
    public void a(ApiException ex) {
    }

    public static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex = ApiException.builder(e);
        if (e instanceof IOException) {
            ex.errorType(ErrorType.NETWORK);
        }
        return ex;
    }
}
