/*
 * Calls source.a inside runCatching, so anything it throws is captured rather than propagated,
 * then converts the Result with l3.b.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.d5
import com.microsoft.clarity.h3.l3
import com.microsoft.clarity.h3.z2

class SafeInvokeWrapper(
    private val source: d5,
) : () -> z2 {
    override fun invoke(): z2 = l3.b(runCatching { source.a.invoke() })
}
