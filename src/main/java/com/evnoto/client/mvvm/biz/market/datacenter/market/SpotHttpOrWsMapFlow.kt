/*
 * A cold Flow wrapper: each collect builds a SpotHttpOrWsMapCollector. Every upstream emission
 * then becomes a drain of the buffer, which all collections share.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpotHttpOrWsMapFlow(
    private val upstream: Flow<List<String>>,
    private val buffer: MutableSet<String>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(SpotHttpOrWsMapCollector(collector, buffer))
    }
}
