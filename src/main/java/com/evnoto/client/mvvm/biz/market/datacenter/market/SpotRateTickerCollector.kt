/*
 * Registers a socket callback for rate tickers, then copies each message's 1h to 90d rates onto
 * the cached spot tickers on Main and sends the touched ids. The producer stays open until the
 * flow closes. The same callback is then handed to SpotRateTickerWsCloser.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Listens for rate ticker socket messages, copies the rates onto the cached spot tickers
 * and emits the ids of the tickers that were touched.
 */
internal suspend fun ProducerScope<List<String>>.collectSpotRateTickers() {
    val wsCallback = d {
        // Each message starts a fresh coroutine, and a null parse result ends it without sending.
        CoroutineScope(Dispatchers.Unconfined).launch {
            async { SpotRateTickerParser(it)(this) }.await()?.let { tickers ->
                withContext(Dispatchers.Main) {
                    val symbolIds = mutableSetOf<String>()
                    // Ids are sent even for tickers with no cached spot entry, and the set drops
                    // duplicates.
                    tickers.forEach { ticker ->
                        val spot = MergedMarketDataSource.spotTickers[ticker.id]
                        spot?.let {
                            spot.h1Rate = ticker.hour1Rate
                            spot.h24Rate = ticker.hour24Rate
                            spot.d7Rate = ticker.day7Rate
                            spot.d30Rate = ticker.day30Rate
                            spot.d90Rate = ticker.day90Rate
                        }
                        symbolIds.add(ticker.id)
                    }

                    trySend(symbolIds.toList())
                }
            }
        }
    }
    SpotSocketSubscriptions.j(wsCallback)

    // Suspends until the channel closes, then runs the closer with the same callback registered
    // above.
    awaitClose(SpotRateTickerWsCloser(wsCallback))
}
