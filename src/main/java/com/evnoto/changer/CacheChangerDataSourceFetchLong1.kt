/*
 * Wraps a key and a Long default as a (String) -> Long? reader that passes both to f on h(outer),
 * ignoring its argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchLong1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: Long
) : (String) -> Long? {
    override fun invoke(it: String): Long? =
        CacheChangerDataSource.h(outer).f(
                key, defaultValue
            )
}
