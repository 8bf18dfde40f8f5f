/*
 * Builds a list of location markers from the r held in a. It adds oa when r.a returns true for the
 * fine location permission name, then ba for the coarse one, so the list may hold both, one or
 * none.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.ba
import com.microsoft.clarity.h3.oa
import com.microsoft.clarity.h3.r
import com.microsoft.clarity.h3.s7

class a4(@JvmField val a: r) : (s7) -> List<Any> {
    override fun invoke(
        dataModule: s7
    ): List<Any> {
        val a = this.a
        return buildList {
            if (r.a(a, "android.permission.ACCESS_FINE_LOCATION")) {
                add(oa)
            }
            if (r.a(a, "android.permission.ACCESS_COARSE_LOCATION")) {
                add(ba)
            }
        }
    }
}
