/*
 * Returns the a() value of a b unchanged; it may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.s2.b
import kotlin.jvm.internal.Lambda

object ValueGetter : Lambda<Any?>(1), (b<*, *, Any?>) -> Any? {
    override fun invoke(input: b<*, *, Any?>): Any? {
        return input.a()
    }
}
