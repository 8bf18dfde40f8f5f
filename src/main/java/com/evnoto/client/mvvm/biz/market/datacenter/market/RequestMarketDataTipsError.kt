/*
 * Maps any throwable to an Observable that emits one new empty list of tips and then completes.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import io.reactivex.Observable as l
import io.reactivex.ObservableSource as q

internal fun callRequestMarketDataTipsError(throwable: Throwable): q<out List<String>> {
    val list = ArrayList<String>()
    return l.just(list)
}
