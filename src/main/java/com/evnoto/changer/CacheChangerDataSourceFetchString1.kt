package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchString1(
    private val outer: a,
    private val key: String,
    private val defaultValue: String
) : (String) -> String? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): String? =
        a.h(outer).b(
                key, defaultValue
            )
}
