/*
 * Wraps a key, a value class and a default as a (String) -> Any? reader that passes all three to d
 * on h(outer), ignoring its own argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchValue1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val valueClass: Class<Any?>,
    private val defaultValue: Any?
) : (String) -> Any? {
    override fun invoke(it: String): Any? =
        CacheChangerDataSource.h(outer).d(
                key, valueClass, defaultValue
            )
}
