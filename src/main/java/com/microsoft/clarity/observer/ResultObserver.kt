package com.microsoft.clarity.observer

import com.evnoto.client.mvvm.net.exception.ApiException
import io.reactivex.observers.DisposableObserver

/**
 * Observer of an unwrapped request result: [onNext] gets the data, [onError] gets any failure as
 * an [ApiException] (one the stream already carries is passed on as it is).
 */
abstract class ResultObserver<T> : DisposableObserver<T>() {

    abstract fun onError(ex: ApiException)

    override fun onError(e: Throwable) {
        onError(e as? ApiException ?: ApiException.builder(e))
    }

    override fun onComplete() {
    }
}
