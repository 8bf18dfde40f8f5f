/*
 * Maps the TelephonyManager phone type read from a.a to one of four y values: va, ia, hb or k. A
 * null manager or any other phone type throws instead of returning a default.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager
import com.microsoft.clarity.h3.hb
import com.microsoft.clarity.h3.ia
import com.microsoft.clarity.h3.k
import com.microsoft.clarity.h3.m2
import com.microsoft.clarity.h3.va
import com.microsoft.clarity.h3.y

class ed(@JvmField val a: m2) : () -> y {
    override fun invoke(): y {
        return when (a.a!!.phoneType) {
            TelephonyManager.PHONE_TYPE_GSM -> va
            TelephonyManager.PHONE_TYPE_CDMA -> ia
            TelephonyManager.PHONE_TYPE_NONE -> hb
            TelephonyManager.PHONE_TYPE_SIP -> k
            else ->
                throw Exception()
        }
    }
}
