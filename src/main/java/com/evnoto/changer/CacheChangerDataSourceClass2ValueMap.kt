/*
 * Builds a new, empty concurrent map from strings to cache entries on each call, presized by
 * passing the outer source's i value through capacityFor.
 */
package com.evnoto.changer

import com.evnoto.changer.ext.capacityFor
import com.microsoft.clarity.a9.NullableCacheEntry
import com.microsoft.clarity.y8.CacheChangerDataSource
import java.util.concurrent.ConcurrentHashMap

internal class CacheChangerDataSourceClass2ValueMap(
    private val outer: CacheChangerDataSource
) : () -> ConcurrentHashMap<String, NullableCacheEntry<*>> {
    override fun invoke(): ConcurrentHashMap<String, NullableCacheEntry<*>> {
        // Each call returns a fresh map, so a caller that wants one shared map must keep the first
        // result.
        val class2ValueMap =
            ConcurrentHashMap<String, NullableCacheEntry<*>>(capacityFor(CacheChangerDataSource.i(outer)))
        return class2ValueMap
    }
}
