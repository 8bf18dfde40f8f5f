/*
 * Produces a cache entry for one key by running the given fetch and wrapping its result, null
 * included, in a NullableCacheEntry.
 */
package com.evnoto.changer

import com.microsoft.clarity.a9.NullableCacheEntry
import com.microsoft.clarity.v8.SoftAssert

internal class CacheChangerDataSourceFetchInner1(
    private val fetchData: (String) -> Any?,
    private val key: String,
    private val defaultValue: Any?
) : () -> NullableCacheEntry<*> {
    override fun invoke(): NullableCacheEntry<*> =
        try {
            NullableCacheEntry<Any?>(
                fetchData.invoke(
                        key
                    )
            )
        } catch (e: Throwable) {
            SoftAssert.b {
                throw e
            }
            NullableCacheEntry<Any?>(
                defaultValue
            )
        }
}
