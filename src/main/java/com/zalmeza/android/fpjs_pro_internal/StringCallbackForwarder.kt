/*
 * Forwards a nullable String result unchanged to y4.a, null included.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.y4

internal class StringCallbackForwarder(private val callback: y4) :
    (String?) -> Unit {
    override fun invoke(result: String?) {
        callback.a(result)
    }
}
