package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.c

/**
 * Keeps the callback so the same instance is passed to c.B when invoked.
 */
internal class SpotRateTickerWsCloser(private val wsCallback: d) : () -> Unit {

    override fun invoke() {
        c.B(wsCallback)
    }
}
