/*
 * Adapts a manager and a Double default into a block for fetchInner that reads a double.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * double value fetch lambda
 */
internal class FetchDoubleLambda(
    private val manager: ChangerManager,
    private val defaultValue: Double
) : (ChangerEntry) -> Double? {
    override fun invoke(it: ChangerEntry): Double? {
        // The entry's a() result is passed as the key to the store's e.
        return manager.getStore().e(it.a(), defaultValue)
    }
}
