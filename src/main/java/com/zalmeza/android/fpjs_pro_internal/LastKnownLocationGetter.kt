/*
 * Returns the last known location that the held manager has for one named provider, or null when
 * there is none; the s7 argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.microsoft.clarity.h3.s7
import com.microsoft.clarity.h3.w7

class LastKnownLocationGetter(
    private val managerHolder: w7,
    private val provider: String,
) : (s7) -> Location? {
    override fun invoke(scope: s7): Location? =
        managerHolder.b.getLastKnownLocation(provider)
}
