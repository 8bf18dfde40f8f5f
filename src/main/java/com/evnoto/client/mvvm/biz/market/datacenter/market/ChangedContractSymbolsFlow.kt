/*
 * Each upstream emission serves only as a tick: its value is ignored, and the buffered symbols are
 * copied and cleared in one locked step and then emitted.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ChangedContractSymbolsFlow(
    private val upstream: Flow<List<String>>,
    private val changeSetBuffer: MutableSet<String>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect { _ ->
            val symbols = synchronized(changeSetBuffer) {
                val array = changeSetBuffer.toList()
                changeSetBuffer.clear()
                array
            }
            // Emission happens outside the lock, and an empty buffer still emits an empty list.
            collector.emit(symbols)
        }
    }
}
