/*
 * Asks the fused client for its last known location and reports the outcome to a y4 listener:
 * success sends the location, possibly null, through a LocationReporter, and failure sends null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.microsoft.clarity.h3.y4
import kotlin.jvm.internal.Lambda

class LastLocationFetcher(val client: FusedLocationProviderClient) : Lambda<Unit>(1), (y4) -> Unit {
    fun fetch(listener: y4) {
        val reporter: (Location?) -> Unit = LocationReporter(listener)
        client.lastLocation
            .addOnSuccessListener { invokeCallback(reporter, it) }
            .addOnFailureListener { notifyFailure(listener, it) }
    }

    override fun invoke(listener: y4) {
        fetch(listener)
    }

    companion object {
        /**
         * The exception is dropped, so the listener cannot tell a failure from a missing location.
         */
        fun notifyFailure(listener: y4, e: Exception) {
            listener.a(null)
        }

        fun invokeCallback(callback: (Location?) -> Unit, data: Location?) {
            callback(data)
        }
    }
}
