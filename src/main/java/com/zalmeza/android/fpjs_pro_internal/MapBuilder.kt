/*
 * Turns a b value into a three-entry map: a() under v2.c.a(), c() under k0.c.a() and b() under
 * i4.c.a().
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.i4
import com.microsoft.clarity.h3.k0
import com.microsoft.clarity.h3.v2
import com.microsoft.clarity.u2.b
import kotlin.jvm.internal.Lambda

object MapBuilder : Lambda<Map<Any, Any>>(1), (b<Any, Any, Any>) -> Map<Any, Any> {
    override fun invoke(input: b<Any, Any, Any>): Map<Any, Any> {
        return mapOf(
            v2.c.a() to input.a(),
            k0.c.a() to input.c(),
            i4.c.a() to input.b()
        )
    }
}
