/*
 * Wraps a key and a String default as a (String) -> String? reader that passes both to b on
 * h(outer), ignoring its own argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchString1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: String
) : (String) -> String? {
    override fun invoke(it: String): String? =
        CacheChangerDataSource.h(outer).b(
                key, defaultValue
            )
}
