/*
 * Lists the device's network interfaces as f1 values, each holding the interface name and its up
 * state.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.c2
import com.microsoft.clarity.h3.f1
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.z2
import java.net.NetworkInterface
import java.util.Collections
import java.util.Enumeration

class f4(c: c2) : () -> List<f1> {
    override fun invoke(): List<f1> {
        // A null enumeration throws from !!, which fails the whole call.
        val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()!!
        return Collections.list(interfaces)
            .filterNotNull()
            .mapNotNull { jNetworkInterface ->
                val result: z2 = try {
                    k5(f1(jNetworkInterface.name!!, jNetworkInterface.isUp))
                } catch (e: Throwable) {
                    f8(e)
                }
                q0.b(result, null) as f1?
            }
    }
}
