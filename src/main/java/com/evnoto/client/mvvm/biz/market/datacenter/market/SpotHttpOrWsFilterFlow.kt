/*
 * A cold Flow wrapper: each collect runs the upstream through a fresh SpotHttpOrWsFilterCollector,
 * which drops empty lists before they reach the caller.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpotHttpOrWsFilterFlow(
    private val upstream: Flow<List<String>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(SpotHttpOrWsFilterCollector(collector))
    }
}
