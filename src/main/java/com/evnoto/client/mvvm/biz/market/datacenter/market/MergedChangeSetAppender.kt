/*
 * Adds changed Ids to a shared set while holding the set's own lock. Ids already present are not
 * duplicated.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

/**
 * 往ChangeSet列表添加新的变化Id
 */
internal class MergedChangeSetAppender(private val mergedChangeSetBuffer: MutableSet<String>) :
    suspend (List<String>) -> Unit {

    override suspend fun invoke(value: List<String>) {
        synchronized(mergedChangeSetBuffer) {
            mergedChangeSetBuffer.addAll(value)
        }
    }
}
