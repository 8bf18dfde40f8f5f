package com.microsoft.clarity.observer

import com.evnoto.client.mvvm.net.exception.ApiException

/**
 * [ResultObserver] of a list screen: a failure is first reported to the screen's view model (a
 * sign-in error switches the screen to its sign-in state, others are toasted), then to [onError].
 */
abstract class ListResultObserver<T>(private val owner: com.microsoft.clarity.bl.BaseStateViewModel?) : ResultObserver<List<T>>() {

    override fun onError(e: Throwable) {
        val ex = e as? ApiException ?: ApiException.builder(e)
        owner?.h(ex.errorCode, ex.errorMsg, false)
        onError(ex)
    }
}
