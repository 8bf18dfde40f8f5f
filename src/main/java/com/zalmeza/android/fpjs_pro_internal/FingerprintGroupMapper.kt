/*
 * Reshapes a provider result into a three-entry map: the pairs from c() under h9.c.a(), the pairs
 * found in every group of d() under d7.c.a(), and each group of d() without the shared keys under
 * k1.c.a().
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.a
import com.microsoft.clarity.h3.d7
import com.microsoft.clarity.h3.h9
import com.microsoft.clarity.h3.k1
import kotlin.jvm.internal.Lambda

object FingerprintGroupMapper : Lambda<Map<Any, Any>>(1), (a) -> Map<Any, Any> {
    override fun invoke(input: a): Map<Any, Any> {
        val uniqueProviders = input.c()
        // With no groups this is 0, the grouping is empty, and the common map is empty too.
        val sizeGroups = input.d().size
        val groups = input.d().flatten()
        // Pairs that occur in every group
        val commonProviders = groups
            .groupBy { it }
            .filter { (_, v) -> v.size == sizeGroups }
            .keys
        // Removal below goes by key alone, so in the example x leaves both groups while both y
        // pairs stay.
        val commonProvidersKeys = commonProviders.map { it.first }.toSet()
        val uniqueGroupProviders = input.d()
            .map { group ->
                group.filter { (key, _) -> key !in commonProvidersKeys }
            }
        return mapOf(
            h9.c.a() to uniqueProviders.toMap(),
            d7.c.a() to commonProviders.toMap(),
            k1.c.a() to uniqueGroupProviders.map { it.toMap() }
        )
    }
}
