/*
 * Reports in k5 whether the active network has VPN transport. Without the ACCESS_NETWORK_STATE
 * permission it returns f8(ka) instead.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.ka
import com.microsoft.clarity.h3.n2
import com.microsoft.clarity.h3.z2

class ee(@JvmField val a: n2) : () -> z2 {
    override fun invoke(): z2 {
        // checkSelfPermission returns 0 only when the permission is granted, so any other value
        // takes the f8 branch.
        return if (ContextCompat.checkSelfPermission(a.a, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            f8(ka)
        } else {
            val connectivityManager = a.b!!
            // A missing active network or missing capabilities throws from !! rather than
            // producing an f8.
            val activeNetwork = connectivityManager.activeNetwork!!
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)!!
            k5(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        }
    }
}
