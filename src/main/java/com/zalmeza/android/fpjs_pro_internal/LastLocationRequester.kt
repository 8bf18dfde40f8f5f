/*
 * Requests the fused client's last known location and reports it through y4.a: the Location from a
 * successful task, or null when the task fails.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.microsoft.clarity.h3.y4

internal class LastLocationRequester(private val locationClient: FusedLocationProviderClient?) :
    (y4) -> Unit {
    override fun invoke(callback: y4) {
        requestLastLocation(callback)
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocation(callback: y4) {
        // The client must be non-null, or this throws NullPointerException before any listener is
        // attached.
        val lastLocation = locationClient!!.lastLocation
        val forwarder = LocationForwarder(callback)
        // A successful task may still hold a null Location, which is forwarded as null.
        lastLocation.addOnSuccessListener { forwarder(it) }
            .addOnFailureListener { callback.a(null) }
    }
}
