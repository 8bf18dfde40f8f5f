package com.evnoto.changer

import com.microsoft.clarity.y8.b

/**
 * double value fetch lambda
 */
internal class FetchDoubleLambda(
    private val manager: ChangerManager,
    private val defaultValue: Double
) : (b) -> Double? {
    override fun invoke(it: b): Double? {
        // The key comes from the entry's a(); defaultValue is returned when the key is missing.
        return manager.getStore().e(it.a(), defaultValue)
    }
}
