/*
 * Looks up the LocationManager system service from the stored Context, ignoring the s7 argument; a
 * failed cast yields null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager
import com.microsoft.clarity.h3.s7

internal class LocationManagerProvider(private val context: Context) :
    (s7) -> LocationManager? {
    override fun invoke(data: s7): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
}
