package com.evnoto.changer

import com.evnoto.changer.ext.capacityFor
import com.microsoft.clarity.a9.b
import com.microsoft.clarity.y8.a
import java.util.concurrent.ConcurrentHashMap

internal class CacheChangerDataSourceClass2ValueMap(
    private val outer: a
) : () -> ConcurrentHashMap<String, b<*>> {
    /**
     * Presized from a.i(outer) through capacityFor so the map need not resize while it fills.
     */
    override fun invoke(): ConcurrentHashMap<String, b<*>> {
        val class2ValueMap =
            ConcurrentHashMap<String, b<*>>(capacityFor(a.i(outer)))
        return class2ValueMap
    }
}
