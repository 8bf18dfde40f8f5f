/*
 * Adapts a manager and an Int default into a block for fetchInner that reads an int.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * int value fetch lambda
 */
internal class FetchIntLambda(
    private val manager: ChangerManager,
    private val defaultValue: Int
) : (ChangerEntry) -> Int? {
    override fun invoke(it: ChangerEntry): Int? {
        // The entry's a() result is the key for the store's a.
        return manager.getStore().a(it.a(), defaultValue)
    }
}
