/*
 * Turns a no-argument function into the (s7) -> Any? shape by ignoring the s7 argument.
 * FingerprintRequestRunner uses it to pass b2 to x.a.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.s7

class Function0ToFunction1Adapter(
    private val function: () -> Any?,
) : (s7) -> Any? {
    override fun invoke(scope: s7): Any? = function.invoke()
}
