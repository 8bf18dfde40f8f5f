/*
 * Looks up each p in a through b.b.getPackageInfo with permissions, returning one entry per input
 * in the same order.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.microsoft.clarity.h3.b1
import com.microsoft.clarity.h3.l3
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.u2.p

class d0(@JvmField val a: List<p>, @JvmField val b: b1) : () -> List<PackageInfo?> {
    override fun invoke(): List<PackageInfo?> {
        return a.map {
            // runCatching captures a missing package or null result, so one failed lookup does not
            // abort the others. The Result then goes through l3.b and q0.b with null, and the
            // outcome is cast to PackageInfo?.
            val result = runCatching {
                b.b.getPackageInfo(it.a(), PackageManager.GET_PERMISSIONS)!!
            }
            q0.b(l3.b(result), null) as PackageInfo?
        }
    }
}
