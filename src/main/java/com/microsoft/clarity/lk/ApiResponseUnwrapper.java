package com.microsoft.clarity.lk;

import com.evnoto.client.mvvm.net.exception.ApiException;
import com.evnoto.client.mvvm.net.exception.ErrorType;

import io.reactivex.Observable;

/**
 * Turns a stream of API responses into a stream of their data. A response whose code is not a success
 * (lk.MvvmApiResponse.a()) ends the stream with an ApiException carrying its code and message (401 marks the login as no
 * longer valid); a successful response without data completes the stream without an item.
 */
public final class ApiResponseUnwrapper {

    private static final int CODE_LOGIN_INVALID = 401;

    private ApiResponseUnwrapper() {
    }

    public static <T> Observable<T> a(Observable<MvvmApiResponse<T>> responses) {
        return responses.flatMap(response -> {
            if (!response.a()) {
                ErrorType type = response.b() == CODE_LOGIN_INVALID ? ErrorType.LOGIN_INVALID : ErrorType.BUSINESS;
                return Observable.error(ApiException.builder(response).errorType(type));
            }
            T data = response.c();
            return data == null ? Observable.<T>empty() : Observable.just(data);
        });
    }

    public static <T> Observable<T> netResultCreator(Observable<MvvmApiResponse<T>> responses) {
        return a(responses);
    }

    public static <T> Observable<T> handleResult(Observable<MvvmApiResponse<T>> responses) {
        return a(responses);
    }
}
