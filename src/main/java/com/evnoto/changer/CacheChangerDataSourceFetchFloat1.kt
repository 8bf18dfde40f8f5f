/*
 * Wraps a key and a Float default as a (String) -> Float? reader that passes both to g on
 * h(outer), ignoring its argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchFloat1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: Float
) : (String) -> Float? {
    override fun invoke(it: String): Float? =
        CacheChangerDataSource.h(outer).g(
                key, defaultValue
            )
}
