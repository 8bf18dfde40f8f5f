/*
 * Treats each upstream emission only as a trigger to flush the buffer. The Ids gathered since the
 * last flush are sent downstream.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.flow.FlowCollector

internal class SpotHttpOrWsMapCollector(
    private val downstream: FlowCollector<List<String>>,
    private val buffer: MutableSet<String>
) : FlowCollector<List<String>> {

    // 忽略上游的值，发射缓冲区中累积的Id并清空缓冲区
    override suspend fun emit(value: List<String>) {
        // Copying and clearing under one lock means an Id added concurrently lands either in this
        // batch or the next, never lost. An empty buffer yields an empty list.
        val result = synchronized(buffer) {
            val result = buffer.toList()
            buffer.clear()
            result
        }
        downstream.emit(result)
    }
}
