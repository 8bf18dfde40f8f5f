/*
 * A no-argument callable that, when invoked, passes the wsCallback given at construction to
 * SpotSocketSubscriptions.B.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.SpotSocketSubscriptions

internal class SpotRateTickerWsCloser(private val wsCallback: d) : () -> Unit {

    override fun invoke() {
        SpotSocketSubscriptions.B(wsCallback)
    }
}
