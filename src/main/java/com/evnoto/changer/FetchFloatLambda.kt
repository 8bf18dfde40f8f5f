/*
 * Adapts a manager and a Float default into a block for fetchInner that reads a float.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * float value fetch lambda
 */
internal class FetchFloatLambda(
    private val manager: ChangerManager,
    private val defaultValue: Float,
) : (ChangerEntry) -> Float? {
    override fun invoke(it: ChangerEntry): Float? {
        // The entry's a() result is passed as the key to the store's g.
        return manager.getStore().g(it.a(), defaultValue)
    }
}
