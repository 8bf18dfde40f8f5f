package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchBoolean1(
    private val outer: a,
    private val key: String,
    private val defaultValue: Boolean
) : (String) -> Boolean? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): Boolean? =
        a.h(outer).c(
                key, defaultValue
            )
}
