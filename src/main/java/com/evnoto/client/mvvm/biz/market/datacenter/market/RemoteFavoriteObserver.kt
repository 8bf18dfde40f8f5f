/*
 * Maps the stages of the remote favorite request onto calls to MarketStateHolder and strings
 * passed to the optional callback: "loading" at subscription, "success" on a value, and "failed"
 * on any ApiException other than 401. A 401 reloads the local cache through source and still
 * reports "success". Each stage ends by logging MarketStateHolder.m().
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.cj.MarketRequestStateCallback
import com.microsoft.clarity.nk.a as BaseObserver
import com.microsoft.clarity.pk.a as MarketStateHolder
import com.microsoft.clarity.ql.f as EventLogger
import io.reactivex.disposables.Disposable as Subscription

internal class RemoteFavoriteObserver(
    private val showProgress: Boolean,
    private val callback: MarketRequestStateCallback?,
    private val source: FavoriteDataSource
) : BaseObserver<String>() {

    override fun a(ex: ApiException) {
        // 401: not logged in, the remote list is dropped and the load counts as done
        if (ex.errorCode == 401) {
            source.loadLocalCache()
            MarketStateHolder.c()
            callback?.a("success")
        } else {
            // Failure is reported whatever showProgress is, since "loading" is always reported too.
            MarketStateHolder.a()
            callback?.a("failed")
        }
        EventLogger.j("getRemoteFavorite--onNext->${MarketStateHolder.m()}")
    }

    override fun onNext(t: String) {
        MarketStateHolder.c()
        callback?.a("success")
        EventLogger.j("getRemoteFavorite--onNext->${MarketStateHolder.m()}")
    }

    override fun onSubscribe(d: Subscription) {
        // The base class gets the subscription before any state call or callback runs.
        super.onSubscribe(d)
        if (showProgress) {
            MarketStateHolder.b()
        }
        callback?.a("loading")
        EventLogger.j("getRemoteFavorite--onNext->${MarketStateHolder.m()}")
    }
}
