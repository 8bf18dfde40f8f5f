/*
 * Lists the names of all location providers from the LocationManager in field b of the w7 holder,
 * ignoring s7.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.LocationManager
import com.microsoft.clarity.h3.s7
import com.microsoft.clarity.h3.w7
import kotlin.jvm.internal.Lambda

class LocationProviderList(val locationHolder: w7) : Lambda<List<String>>(1), (s7) -> List<String> {
    override fun invoke(context: s7): List<String> {
        val locationManager: LocationManager = locationHolder.b
        // filterNotNull removes any null entries from the platform list.
        return locationManager.allProviders.filterNotNull()
    }
}
