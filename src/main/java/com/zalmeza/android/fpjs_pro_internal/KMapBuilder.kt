/*
 * Turns a k value into a two-entry map: its b() under w2.c.a() and its a() under v2.c.a(); if the
 * keys are equal, mapOf keeps only the last.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.v2
import com.microsoft.clarity.h3.w2
import com.microsoft.clarity.u2.k
import kotlin.jvm.internal.Lambda

object KMapBuilder : Lambda<Map<Any, Any>>(1), (k<Any, Any>) -> Map<Any, Any> {
    override fun invoke(input: k<Any, Any>): Map<Any, Any> {
        return mapOf(
            w2.c.a() to input.b(),
            v2.c.a() to input.a()
        )
    }
}
