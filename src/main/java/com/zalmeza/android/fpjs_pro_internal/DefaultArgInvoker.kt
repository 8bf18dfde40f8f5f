/*
 * Turns a one-argument function into a no-argument one by always passing s7.a.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.s7

class DefaultArgInvoker(
    private val function: (s7) -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = function.invoke(s7.a)
}
