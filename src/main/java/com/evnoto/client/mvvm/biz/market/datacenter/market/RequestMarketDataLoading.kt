/*
 * Calls loadCallback with "loading" whenever a callback is given. Only when isChangeState is true
 * does it also store a.q() as the value of a.s().
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.cj.MarketRequestStateCallback
import io.reactivex.disposables.Disposable as b

internal fun callRequestMarketDataLoading(
        loadCallback: MarketRequestStateCallback?,
        isChangeState: Boolean,
        disposable: b
) {
    loadCallback?.a("loading")
    if (isChangeState) {
        //状态切换到加载中
        com.microsoft.clarity.pk.a.s().value = com.microsoft.clarity.pk.a.q()
    }
}
