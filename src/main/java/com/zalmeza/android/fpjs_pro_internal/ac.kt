/*
 * Reads a.b, casts it to ja and returns ja.a(). A value that is not a ja throws
 * ClassCastException.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.ja
import com.microsoft.clarity.h3.n0

class ac(@JvmField val a: n0) : () -> Any? {
    override fun invoke(): Any? {
        return (a.b as ja).a()
    }
}
