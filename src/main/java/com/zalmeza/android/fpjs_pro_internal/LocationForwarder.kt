/*
 * Passes a possibly null Location straight to y4.a without any checks.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.microsoft.clarity.h3.y4

internal class LocationForwarder(private val callback: y4) :
    (Location?) -> Unit {
    override fun invoke(location: Location?) {
        callback.a(location)
    }
}
