/*
 * Adds symbols to the shared change set while holding its lock, so drains never interleave, and
 * duplicates collapse.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

private suspend fun addChangedContractSymbols(
    mergedChangeSetBuffer: MutableSet<String>,
    list: List<String>
) {
    synchronized(mergedChangeSetBuffer) {
        mergedChangeSetBuffer.addAll(list)
    }
}
