package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractMiniTickerBean
import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * megre contracts变化的contractticker流
 */
internal suspend fun ProducerScope<List<String>>.contractRateTickerFlow() {
    // The listener body runs once per websocket message; each message launches its own coroutine,
    // so updates from separate messages are not ordered against each other.
    val listener = d { launchWsCallback(this, it) }
    a.y(listener)
    // Unregisters the listener when the collector cancels or the channel closes; without it
    // messages keep arriving for a closed scope.
    awaitClose { a.X(listener) }
}

private fun launchWsCallback(scope: ProducerScope<List<String>>, msg: String?) {
    CoroutineScope(Dispatchers.Unconfined).launch {
        val items = async {
            try {
                // A null message yields null, and a parse failure is printed and also yields null,
                // so bad input is dropped instead of crashing.
                msg?.run {
                    val type = object : TypeToken<WsResponse<List<ContractMiniTickerBean>>>() {}.type
                    val data = Gson().fromJson(
                        this,
                        type
                    ) as WsResponse<List<ContractMiniTickerBean>>
                    data.data
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }.await()

        items?.apply {
            withContext(Dispatchers.Main) {
                // Keeps first-seen order and drops repeats, so a message listing a symbol twice
                // sends it once.
                val symbols = LinkedHashSet<String>()
                forEach { item ->
                    val symbol = item.symbol
                    // Only symbols already in the cache are updated; unknown symbols are still
                    // reported downstream.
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
                // trySend does not suspend; if the channel is full or closed the list is dropped.
                scope.trySend(symbols.toList())
            }
        }
    }
}
