/*
 * Handles the reply to a request that reorders the favorites. When a value arrives, or the error
 * is a 401 or the user is logged out, it replaces the source's favorite list with symbolList in
 * the new-thread scope's context and then calls onSuccess. Any other error goes to onError.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.reactivex.disposables.Disposable as b
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * sortFavoriteGroup 的 RxObserver。
 * 请求成功，或错误码为 401 / 未登录时，在 ioScope 中按 [symbolList] 排序本地收藏后回调 onSuccess；
 * 其余错误直接回调给 [callback]。
 */
internal class SortFavoriteGroupObserver(
    private val callback: NewFavoriteDataSource.FavoriteCallback?,
    private val source: NewFavoriteDataSource,
    private val symbolList: List<String>
) : a<Any>() {
    override fun a(ex: ApiException) {
        if (ex.errorCode != 401 && UserUtils.isLoggedIn()) {
            callback?.onError(ex)
        } else {
            source.getMainScope().launch {
                withContext(source.getNewThreadScope().coroutineContext) {
                    source.replaceFavoriteList(symbolList)
                }
                callback?.onSuccess()
            }
        }
    }

    override fun onNext(t: Any) {
        source.getMainScope().launch {
            // withContext suspends until replaceFavoriteList returns, so onSuccess never fires
            // before the list has been replaced.
            withContext(source.getNewThreadScope().coroutineContext) {
                source.replaceFavoriteList(symbolList)
            }
            callback?.onSuccess()
        }
    }

    /**
     * onStart is called as soon as the subscription happens, before any result or error.
     */
    override fun onSubscribe(disposable: b) {
        callback?.onStart()
    }
}
