/*
 * Turns contract rate socket messages into symbol-list emissions: each message is passed, on an
 * unconfined coroutine, to handleContractRateMessage with this producer, and
 * UnsubscribeContractRateCallback(listener) runs once the channel closes.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.ContractSocketSubscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * megre contracts变化的contractticker流
 */
internal suspend fun ProducerScope<List<String>>.contractRateTickerFlow() {
    val listener = d { CoroutineScope(Dispatchers.Unconfined).launch { handleContractRateMessage(it, this@contractRateTickerFlow) } }
    ContractSocketSubscriptions.y(listener)
    awaitClose(UnsubscribeContractRateCallback(listener))
}
