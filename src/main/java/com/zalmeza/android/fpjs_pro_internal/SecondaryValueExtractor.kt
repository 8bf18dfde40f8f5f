/*
 * Returns whatever c() yields for the given b value, typed as Any?.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.s2.b

internal object SecondaryValueExtractor : (b<*, *, *>) -> Any? {
    override fun invoke(value: b<*, *, *>): Any? = value.c()
}
