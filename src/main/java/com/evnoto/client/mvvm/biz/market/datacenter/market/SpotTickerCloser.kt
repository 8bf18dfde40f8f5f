package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.SpotSocketSubscriptions

/** Unregisters the socket listener and resets the spot ticker state when the flow closes. */
internal class SpotTickerCloser(private val wsCallback: d) : () -> Unit {
    override fun invoke() {
        SpotSocketSubscriptions.z(wsCallback)
        // Turns the socket flag off and clears the channel so the data source no longer routes
        // tickers here.
        MergedMarketDataSource.setSocketEnabled(false)
        MergedMarketDataSource.setSpotTickerChannel(null)
    }
}
