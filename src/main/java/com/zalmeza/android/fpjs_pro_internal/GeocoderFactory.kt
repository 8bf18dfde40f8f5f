/*
 * Creates a Geocoder for the given context with the US locale fixed, so results use that locale
 * whatever the device setting; the s7 argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import com.microsoft.clarity.h3.s7
import java.util.Locale

class GeocoderFactory(
    private val context: Context,
) : (s7) -> Geocoder {
    override fun invoke(scope: s7): Geocoder =
        Geocoder(context, Locale.US)
}
