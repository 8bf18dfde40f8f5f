package com.microsoft.clarity.h3

import android.location.Location
import com.zalmeza.android.fpjs_pro_internal.LocationAgeCalculator
import com.zalmeza.android.fpjs_pro_internal.MockLocationChecker

/**
 * Location signal source: reads through [a] and turns Android locations into [d] records.
 */
class d3(@JvmField val a: w7) {
    companion object {
        /**
         * The record of the Location [found] as given by [provider], or null when there is none.
         */
        @JvmStatic
        fun a(owner: d3, found: Any?, provider: String, mode: Int): d? {
            val location = found as Location? ?: return null
            return d(
                provider,
                location.latitude,
                location.longitude,
                location.accuracy,
                LocationAgeCalculator(location).invoke(s7.a),
                MockLocationChecker(location).invoke(s7.a),
                mode,
            )
        }
    }
}
