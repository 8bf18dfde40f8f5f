package com.evnoto.changer

import com.microsoft.clarity.y8.a

internal class CacheChangerDataSourceFetchDouble1(
    private val outer: a,
    private val key: String,
    private val defaultValue: Double
) : (String) -> Double? {
    /**
     * The lambda argument is ignored; the captured key is always the one looked up.
     */
    override fun invoke(it: String): Double? =
        a.h(outer).e(
                key, defaultValue
            )
}
