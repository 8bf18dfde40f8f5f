/*
 * Wraps a key and a Double default as a (String) -> Double? reader that passes both to e on
 * h(outer), ignoring its own argument.
 */
package com.evnoto.changer

import com.microsoft.clarity.y8.CacheChangerDataSource

internal class CacheChangerDataSourceFetchDouble1(
    private val outer: CacheChangerDataSource,
    private val key: String,
    private val defaultValue: Double
) : (String) -> Double? {
    override fun invoke(it: String): Double? =
        CacheChangerDataSource.h(outer).e(
                key, defaultValue
            )
}
