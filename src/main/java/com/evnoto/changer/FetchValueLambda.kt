/*
 * Adapts a manager and a nullable default into a block for fetchInner that reads an object of any
 * type.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.ChangerEntry

/**
 * object value fetch lambda
 */
internal class FetchValueLambda<T>(
    private val manager: ChangerManager,
    private val defaultValue: T?
) : (ChangerEntry) -> T? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: ChangerEntry): T? {
        // The entry's b() result is cast unchecked to Class<T>, so a mismatched class surfaces
        // only where the caller uses the value.
        return manager.getStore().d(
            it.a(),
            it.b() as Class<T>,
            defaultValue
        )
    }
}
