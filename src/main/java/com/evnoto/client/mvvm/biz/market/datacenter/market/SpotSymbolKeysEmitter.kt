/*
 * Emits a snapshot list of MergedMarketDataSource.spotSymbols keys to the given collector. Each
 * call emits once.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.FlowCollector

internal class SpotSymbolKeysEmitter {

    /**
     * 发射行情的交易对列表
     */
    suspend fun emitKeys(collector: FlowCollector<List<String>>) {
        collector.emit(MergedMarketDataSource.spotSymbols.keys.toList())
    }
}
