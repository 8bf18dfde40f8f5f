package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchFloat1(
    private val outer: a,
    private val key: String,
    private val defaultValue: Float
) : (String) -> Float? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): Float? =
        a.h(outer).g(
                key, defaultValue
            )
}
