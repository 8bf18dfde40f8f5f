/*
 * Handles the outcome of a favorites request for several symbols. A delivered value, or an
 * ApiException with code 401, leads to source.moveFavoriteToTop for each symbol in list order on
 * the new-thread scope's context, then onSuccess on the main scope. Any other error goes straight
 * to onError. onStart fires when the subscription begins.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.reactivex.disposables.Disposable as b
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListFavoriteObserver(private val callback: NewFavoriteDataSource.FavoriteCallback?, private val source: NewFavoriteDataSource, private val symbolList: List<String>) :
    a<Any>() {
    override fun a(ex: ApiException) {
        // 401: keep the favorites locally and report success
        if (ex.errorCode == 401){
            source.getMainScope().launch {
                withContext(source.getNewThreadScope().coroutineContext) {
                    symbolList.forEach { source.moveFavoriteToTop(it) }
                }
                // Reached only after withContext returns, so every symbol's move has finished
                // before success is reported.
                callback?.onSuccess()
            }
        }else{
            callback?.onError(ex)
        }
    }

    override fun onSubscribe(d: b) {
        super.onSubscribe(d)
        callback?.onStart()
    }

    override fun onNext(t: Any) {
        source.getMainScope().launch {
            withContext(source.getNewThreadScope().coroutineContext) {
                symbolList.forEach { source.moveFavoriteToTop(it) }
            }
            callback?.onSuccess()
        }
    }

}
