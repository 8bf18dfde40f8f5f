/*
 * Passes each b result, whose third type may be null, unchanged to the a method of the y4
 * callback.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.y4
import com.microsoft.clarity.s2.b
import kotlin.jvm.internal.Lambda

class ResultReporter(val resultCallback: y4) : Lambda<Unit>(1), (b<Any, Any, Any?>) -> Unit {
    override fun invoke(result: b<Any, Any, Any?>) {
        resultCallback.a(result)
    }
}
