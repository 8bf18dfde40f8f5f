/*
 * Adapts a manager and a Long default into a block for fetchInner that reads a long.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * long value fetch lambda
 */
internal class FetchLongLambda(
    private val manager: ChangerManager,
    private val defaultValue: Long
) : (ChangerEntry) -> Long? {
    override fun invoke(it: ChangerEntry): Long? {
        // The entry's a() result is the key for the store's f.
        return manager.getStore().f(it.a(), defaultValue)
    }
}
