/*
 * Returns whatever b() yields for the given b value, typed as Any?.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.s2.b

internal object PrimaryValueExtractor : (b<*, *, *>) -> Any? {
    override fun invoke(value: b<*, *, *>): Any? = value.b()
}
