/*
 * Deletes a list of coins from the local favorites once the remote delete request emits. It also
 * deletes them when the request fails with 401 or the user is logged out, and sends any other
 * error to the callback. Each removal runs in the source's new-thread scope context inside a
 * main-scope coroutine, so onSuccess fires only after removeFavorites returns.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.net.exception.ApiException
import io.reactivex.disposables.Disposable as b
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteListFavoriteObserver(
    private val callback: NewFavoriteDataSource.FavoriteCallback?,
    private val source: NewFavoriteDataSource,
    private val coins: List<String>,
) : com.microsoft.clarity.nk.a<Any>() {
    override fun onNext(t: Any) {
        source.getMainScope().launch {
            withContext(source.getNewThreadScope().coroutineContext) {
                source.removeFavorites(coins)
            }
            callback?.onSuccess()
        }
    }

    override fun a(ex: ApiException) {
        // Unauthorized or logged out: remove locally and report success
        if (ex.errorCode == 401 || !UserUtils.isLoggedIn()) {
            source.getMainScope().launch {
                withContext(source.getNewThreadScope().coroutineContext) {
                    source.removeFavorites(coins)
                }
                callback?.onSuccess()
            }
        } else {
            callback?.onError(ex)
        }
    }

    /**
     * onStart is reported at subscription, so callers see it before either success or error.
     */
    override fun onSubscribe(d: b) {
        callback?.onStart()
    }
}
