/*
 * Maps any throwable, without inspecting it, to an Observable that emits one new empty plates list
 * and then completes.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean
import io.reactivex.Observable as l
import io.reactivex.ObservableSource as q

internal fun callRequestMarketDataPlatesError(throwable: Throwable): q<out List<SpotConceptPlatesBean>> {
    val list = ArrayList<SpotConceptPlatesBean>()
    return l.just(list)
}
