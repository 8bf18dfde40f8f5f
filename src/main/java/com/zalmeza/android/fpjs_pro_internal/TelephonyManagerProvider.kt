/*
 * Looks up the TelephonyManager system service from the stored Context, ignoring the s7 argument;
 * a failed cast yields null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telephony.TelephonyManager
import com.microsoft.clarity.h3.s7

internal class TelephonyManagerProvider(private val context: Context) :
    (s7) -> TelephonyManager? {
    override fun invoke(data: s7): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
