/*
 * Handles the outcome of a favorites request for one symbol. A delivered value leads to
 * source.moveFavoriteToTop on the new-thread scope's context, then onSuccess on the main scope. So
 * does an ApiException with code 401, or one raised while UserUtils reports no login. Any other
 * error reaches onError without touching local data.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.reactivex.disposables.Disposable as b
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleFavoriteObserver(
    private val callback: NewFavoriteDataSource.FavoriteCallback?,
    private val source: NewFavoriteDataSource,
    private val symbol: String
) :
    a<Any>() {
    override fun a(ex: ApiException) {
        // 401 or not logged in: keep the favorite locally and report success
        if (ex.errorCode == 401 || !UserUtils.isLoggedIn()) {
            source.getMainScope().launch {
                withContext(source.getNewThreadScope().coroutineContext) {
                    source.moveFavoriteToTop(symbol)
                }
                callback?.onSuccess()
            }
        } else {
            callback?.onError(ex)
        }
    }

    override fun onNext(t: Any) {
        source.getMainScope().launch {
            withContext(source.getNewThreadScope().coroutineContext) {
                source.moveFavoriteToTop(symbol)
            }
            // Runs only after the move completes, and the move still happens when callback is
            // null.
            callback?.onSuccess()
        }
    }

    override fun onSubscribe(d: b) {
        callback?.onStart()
    }

}
