/*
 * Handles the reply to a request that deletes one favorite symbol. When a value arrives, or the
 * error is a 401 or the user is logged out, it removes the symbol from the source's favorites in
 * the new-thread scope's context and then calls onSuccess. Any other error goes to onError, and
 * onStart fires on subscription.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.biz.market.datacenter.repo.NewFavoriteRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.reactivex.disposables.Disposable as b
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * deleteSingleFavorite 的 RxObserver。
 * 请求成功，或错误码为 401 / 未登录时，在 ioScope 中删除本地收藏后回调 onSuccess；
 * 其余错误直接回调给 [callback]。
 */
internal class DeleteSingleFavoriteObserver(
    private val callback: NewFavoriteDataSource.FavoriteCallback?,
    private val source: NewFavoriteDataSource,
    private val symbol: String
) : a<Any>() {
    override fun a(ex: ApiException) {
        // Only a non-401 error while logged in reaches onError. For example, code 500 while logged
        // out, or code 401 in any state, still removes the symbol locally.
        if (ex.errorCode != 401 && UserUtils.isLoggedIn()) {
            callback?.onError(ex)
        } else {
            source.getMainScope().launch {
                withContext(source.getNewThreadScope().coroutineContext) {
                    source.removeFavorites(listOf(symbol))
                }
                callback?.onSuccess()
            }
        }
    }

    override fun onNext(t: Any) {
        source.getMainScope().launch {
            withContext(source.getNewThreadScope().coroutineContext) {
                source.removeFavorites(listOf(symbol))
            }
            callback?.onSuccess()
        }
    }

    override fun onSubscribe(disposable: b) {
        callback?.onStart()
    }
}
