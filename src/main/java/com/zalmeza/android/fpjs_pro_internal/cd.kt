/*
 * Maps the TelephonyManager data connection state read from a.a to one of seven a6 values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager
import com.microsoft.clarity.h3.a3
import com.microsoft.clarity.h3.a6
import com.microsoft.clarity.h3.b4
import com.microsoft.clarity.h3.c5
import com.microsoft.clarity.h3.m2
import com.microsoft.clarity.h3.o2
import com.microsoft.clarity.h3.o5
import com.microsoft.clarity.h3.p3
import com.microsoft.clarity.h3.q4

class cd(@JvmField val a: m2) : () -> a6 {
    override fun invoke(): a6 {
        // a.a!! throws if the manager is null. Any state outside the seven listed constants throws
        // a plain Exception, so callers never get a default value.
        return when (a.a!!.dataState) {
            TelephonyManager.DATA_UNKNOWN -> o5
            TelephonyManager.DATA_DISCONNECTED -> p3
            TelephonyManager.DATA_CONNECTING -> a3
            TelephonyManager.DATA_CONNECTED -> o2
            TelephonyManager.DATA_SUSPENDED -> c5
            TelephonyManager.DATA_DISCONNECTING -> b4
            TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> q4
            else ->
                throw Exception()
        }
    }
}
