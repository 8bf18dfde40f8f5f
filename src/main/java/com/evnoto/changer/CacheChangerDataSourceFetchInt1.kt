package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchInt1(
    private val outer: a,
    private val key: String,
    private val defaultValue: Int
) : (String) -> Int? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): Int? =
        a.h(outer).a(
                key, defaultValue
            )
}
