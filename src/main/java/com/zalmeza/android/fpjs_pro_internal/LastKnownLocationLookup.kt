/*
 * Builds a fused location client from field a of the w7 holder and hands a LastLocationFetcher to
 * l5.a, ignoring the s7 argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.LocationServices
import com.microsoft.clarity.h3.l5
import com.microsoft.clarity.h3.s7
import com.microsoft.clarity.h3.w7
import kotlin.jvm.internal.Lambda

class LastKnownLocationLookup(val locationHolder: w7) : Lambda<Location?>(1), (s7) -> Location? {
    override fun invoke(contextHolder: s7): Location? {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(locationHolder.a)
        // The cast throws ClassCastException if l5.a returns a non-null value that is not a
        // Location.
        return l5.a(LastLocationFetcher(fusedLocationClient)) as Location?
    }
}
