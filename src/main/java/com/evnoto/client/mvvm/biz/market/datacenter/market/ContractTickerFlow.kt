/*
 * Streams lists of contract symbols whose cached tickers were just refreshed by socket pushes.
 * contractTickerFlow publishes this producer to MergedMarketDataSource, attaches a listener and
 * sets the ticker cache flag to true; awaitClose reverses all three when the channel closes. Each
 * message goes to launchWsCallback, which parses it with Gson, then on the main thread copies the
 * fields into existing cache entries and sends the symbols.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractMiniTickerBean
import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.ContractSocketSubscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * contracts变化的contractticker流
 */
internal suspend fun ProducerScope<List<String>>.contractTickerFlow() {
    MergedMarketDataSource.setContractTickerChannel(this)
    val listener = d { launchWsCallback(this, it) }
    ContractSocketSubscriptions.x(listener)
    MergedMarketDataSource.contractTickerCache.j(true)
    // Teardown mirrors setup, so the cache flag and the shared channel reference are reset for the
    // next collection.
    awaitClose {
        ContractSocketSubscriptions.X(listener)
        MergedMarketDataSource.contractTickerCache.j(false)
        MergedMarketDataSource.setContractTickerChannel(null)
    }
}

private fun launchWsCallback(scope: ProducerScope<List<String>>, msg: String?) {
    CoroutineScope(Dispatchers.Unconfined).launch {
        val items = async {
            try {
                msg?.run {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds ContractMiniTickerBean objects rather than untyped maps.
                    val type = object : TypeToken<WsResponse<List<ContractMiniTickerBean>>>() {}.type
                    val data = Gson().fromJson(
                        this,
                        type
                    ) as WsResponse<List<ContractMiniTickerBean>>
                    data.data
                }
            } catch (e: Throwable) {
                // A null message or malformed JSON gives null items, so nothing is sent for that
                // message.
                e.printStackTrace()
                null
            }
        }.await()

        items?.apply {
            withContext(Dispatchers.Main) {
                // LinkedHashSet keeps first-seen order and drops repeats, e.g. BTC, ETH, BTC is
                // sent as BTC, ETH.
                val symbols = LinkedHashSet<String>()
                forEach { item ->
                    val symbol = item.symbol
                    // Symbols missing from the cache are not inserted, but they are still reported
                    // below.
                    MergedMarketDataSource.contractTickerCache.c0()[symbol]?.apply {
                        amount24 = item.amount24
                        fairPrice = item.fairPrice
                        high24Price = item.high24Price
                        indexPrice = item.indexPrice
                        lastPrice = item.lastPrice
                        lower24Price = item.lower24Price
                        maxBidPrice = item.maxBidPrice
                        minAskPrice = item.minAskPrice
                        riseFallRate = item.riseFallRate
                        timestamp = item.timestamp
                        volume24 = item.volume24
                    }
                    symbols.add(symbol)
                }
                // trySend does not suspend; if the channel cannot accept the list, that update is
                // lost.
                scope.trySend(symbols.toList())
            }
        }
    }
}
