package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchLong1(
    private val outer: a,
    private val key: String,
    private val defaultValue: Long
) : (String) -> Long? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): Long? =
        a.h(outer).f(
                key, defaultValue
            )
}
