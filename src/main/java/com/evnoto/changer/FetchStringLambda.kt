/*
 * Adapts a manager and a String default into a block for fetchInner that reads a string.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * string value fetch lambda
 */
internal class FetchStringLambda(
    private val manager: ChangerManager,
    private val defaultValue: String
) : (ChangerEntry) -> String? {
    override fun invoke(it: ChangerEntry): String? {
        // The entry's a() result is passed as the key to the store's b.
        return manager.getStore().b(it.a(), defaultValue)
    }
}
