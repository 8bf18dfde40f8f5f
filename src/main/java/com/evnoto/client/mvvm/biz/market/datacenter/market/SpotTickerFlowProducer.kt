/*
 * Bridges spot socket messages into a flow of string lists. produce registers the producer scope
 * with MergedMarketDataSource, subscribes a listener, marks listening, then suspends until the
 * channel closes.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 专门处理 flow<List<String>>
 */
internal object SpotTickerFlowProducer {

    suspend fun produce(scope: ProducerScope<List<String>>) {

        MergedMarketDataSource.setSpotTickerChannel(scope)

        // webSocket消息监听
        val listener = d { message -> onSpotMessage(scope, message) }
        SpotSocketSubscriptions.h(listener)

        MergedMarketDataSource.setSpotTickerListening(true)

        // awaitClose keeps the producer alive; on close or cancellation, SpotTickerCloser receives
        // the same listener that was subscribed.
        scope.awaitClose(SpotTickerCloser(listener))
    }

    private fun onSpotMessage(scope: ProducerScope<List<String>>, message: String) {
        // Each message gets its own coroutine in a new scope, not a child of the producer scope,
        // and it starts on the calling thread under Dispatchers.Unconfined.
        CoroutineScope(Dispatchers.Unconfined).launch {
            SpotTickerMessageHandler.handle(message, scope)
        }
    }
}
