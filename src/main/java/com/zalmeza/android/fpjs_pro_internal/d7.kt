/*
 * Creates a q2 whose first two arguments are one shared u7 instance and whose third is false. The
 * companion field a holds a reusable instance.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.q2
import com.microsoft.clarity.h3.u7

class d7 : () -> q2 {
    override fun invoke(): q2 {
        val u = u7()
        return q2(u, u, false)
    }

    companion object {
        @JvmField
        val a = d7()
    }
}
