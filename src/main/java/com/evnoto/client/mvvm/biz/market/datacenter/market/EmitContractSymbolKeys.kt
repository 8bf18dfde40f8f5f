/*
 * Emits a snapshot list of the current contract symbol keys to the collector.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitContractSymbolKeys(collector: FlowCollector<List<String>>) {
    collector.emit(MergedMarketDataSource.getContractSymbols().keys.toList())
}
