/*
 * Wraps a key and an Int default as a (String) -> Int? reader that passes both to a on h(outer),
 * ignoring its argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchInt1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: Int
) : (String) -> Int? {
    override fun invoke(it: String): Int? =
        CacheChangerDataSource.h(outer).a(
                key, defaultValue
            )
}
