/*
 * Reports the state of a remote favorites request to the callback as the strings "loading",
 * "success" or "failed". onSubscribe reports "loading", then either onNext or the error handler
 * reports the outcome. A 401 error reloads the locally stored favorites and still counts as
 * success.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.net.exception.ApiException
import io.reactivex.disposables.Disposable as b

class FavoriteRequestObserver(
    private val showState: Boolean,
    private val callback: com.microsoft.clarity.cj.MarketRequestStateCallback?,
    private val source: NewFavoriteDataSource,
) : com.microsoft.clarity.nk.a<String>() {
    override fun onNext(t: String) {
        com.microsoft.clarity.pk.a.c()
        callback?.a("success")
        com.microsoft.clarity.ql.f.j("getRemoteFavorite--onNext->" + com.microsoft.clarity.pk.a.m())
    }

    override fun a(ex: ApiException) {
        if (ex.errorCode == 401) {
            // Unauthorized: reload locally and still report success
            source.loadLocalFavorite()
            com.microsoft.clarity.pk.a.c()
            callback?.a("success")
        } else {
            com.microsoft.clarity.pk.a.a()
            // Failure is reported whatever showState is, since "loading" is always reported too.
            callback?.a("failed")
        }
        com.microsoft.clarity.ql.f.j("getRemoteFavorite--onNext->" + com.microsoft.clarity.pk.a.m())
    }

    override fun onSubscribe(d: b) {
        super.onSubscribe(d)
        // showState only gates the pk.a.b() call, and "loading" goes to the callback either way.
        if (showState) {
            com.microsoft.clarity.pk.a.b()
        }
        callback?.a("loading")
        com.microsoft.clarity.ql.f.j("getRemoteFavorite--onNext->" + com.microsoft.clarity.pk.a.m())
    }
}
