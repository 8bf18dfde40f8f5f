package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.qq.l
import com.microsoft.clarity.qq.q

/**
 * Ignores the throwable and emits an empty tips list.
 */
internal fun callRequestMarketDataTipsError(throwable: Throwable): q<out List<String>> {
    val list = ArrayList<String>()
    return l.just(list)
}
