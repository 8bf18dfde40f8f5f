/*
 * Turns an r value into a two-entry map: a() under the key m8.c.a() and b() under w2.c.a().
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.m8
import com.microsoft.clarity.h3.w2
import com.microsoft.clarity.u2.r
import kotlin.jvm.internal.Lambda

object ResultMapBuilder : Lambda<Map<Any, Any>>(1), (r<Any, Any>) -> Map<Any, Any> {
    override fun invoke(input: r<Any, Any>): Map<Any, Any> {
        return mapOf(
            m8.c.a() to input.a(),
            w2.c.a() to input.b()
        )
    }
}
