/*
 * Reports in k5 whether any known network has VPN transport, or returns f8(a0) when
 * ACCESS_NETWORK_STATE is not granted.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.microsoft.clarity.h3.a0
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.n2
import com.microsoft.clarity.h3.z2

class fe(@JvmField val a: n2) : () -> z2 {
    override fun invoke(): z2 {
        return if (ContextCompat.checkSelfPermission(a.a, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            f8(a0)
        } else {
            val connectivityManager = a.b!!
            // Networks without capabilities are skipped, and with no networks the result is false.
            // A null allNetworks array throws from !!.
            val anyVpn = connectivityManager
                .allNetworks!!
                .filterNotNull()
                .mapNotNull(connectivityManager::getNetworkCapabilities)
                .any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) }
            k5(anyVpn)
        }
    }
}
