/*
 * Returns the network country ISO from a.a; a null manager or null value throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.m2

class dd(@JvmField val a: m2) : () -> String {
    override fun invoke(): String {
        return a.a!!.networkCountryIso!!
    }
}
