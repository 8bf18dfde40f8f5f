package com.evnoto.changer

import com.microsoft.clarity.y8.b

/**
 * int value fetch lambda
 */
internal class FetchIntLambda(
    private val manager: ChangerManager,
    private val defaultValue: Int
) : (b) -> Int? {
    override fun invoke(it: b): Int? {
        // Reads by the entry key from a(), returning defaultValue if absent.
        return manager.getStore().a(it.a(), defaultValue)
    }
}
