/*
 * Adapts a y4 callback to a Location function and passes each location, null included, to its a
 * method.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.microsoft.clarity.h3.y4
import kotlin.jvm.internal.Lambda

class LocationReporter(val resultCallback: y4) : Lambda<Unit>(1), (Location?) -> Unit {
    override fun invoke(location: Location?) {
        resultCallback.a(location)
    }
}
