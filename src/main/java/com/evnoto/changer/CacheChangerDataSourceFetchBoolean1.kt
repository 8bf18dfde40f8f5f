/*
 * Wraps a key and a Boolean default as a (String) -> Boolean? reader that passes both to c on
 * h(outer), ignoring its own argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchBoolean1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: Boolean
) : (String) -> Boolean? {
    override fun invoke(it: String): Boolean? =
        CacheChangerDataSource.h(outer).c(
                key, defaultValue
            )
}
