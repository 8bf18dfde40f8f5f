/*
 * Gets the last location from the fused location provider for owner.a.a and turns it into a d with
 * d3.a. It passes f6.c.a() in the slot that LastKnownLocationCollector fills with a provider name,
 * along with the given mode.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.LocationServices
import com.microsoft.clarity.h3.d
import com.microsoft.clarity.h3.d3
import com.microsoft.clarity.h3.f6
import com.microsoft.clarity.h3.l5
import com.microsoft.clarity.h3.s7

class FusedLocationFetcher(
    private val owner: d3,
    private val mode: Int,
) : (s7) -> d? {
    override fun invoke(scope: s7): d? {
        val client = LocationServices.getFusedLocationProviderClient(
            owner.a.a
        )
        val location = l5.a(LastLocationRequester(client))
        // Thread.interrupted() clears the interrupt flag while checking it, so a cancellation
        // during the lookup becomes InterruptedException before any result is built.
        if (Thread.interrupted()) throw InterruptedException()
        return d3.a(owner, location, f6.c.a(), mode)
    }
}
