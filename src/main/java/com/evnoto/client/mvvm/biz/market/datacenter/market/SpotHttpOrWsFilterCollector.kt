/*
 * Passes each upstream list downstream only when it is non-empty, so empty Id batches never reach
 * the collector.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.FlowCollector

internal class SpotHttpOrWsFilterCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
