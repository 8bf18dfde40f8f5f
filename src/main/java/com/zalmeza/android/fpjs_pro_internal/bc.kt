/*
 * Produces an n9 by passing y5.a(1000L, UserProfileInfoProvider(a.c)) to q0.b, with an n9 of three
 * nulls as the second argument, and casting the outcome.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.n0
import com.microsoft.clarity.h3.n9
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.y5

class bc(@JvmField val a: n0) : () -> n9 {
    override fun invoke(): n9 {
        val bridge = a.c
        return q0.b(y5.a(1000L, UserProfileInfoProvider(bridge)), n9(null, null, null)) as n9
    }
}
