/*
 * Computes how old a location fix is in milliseconds by subtracting the fix's elapsed-realtime
 * timestamp from the current one; the s7 argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock
import com.microsoft.clarity.h3.s7

class LocationAgeCalculator(
    private val location: Location,
) : (s7) -> Long {
    override fun invoke(scope: s7): Long {
        val elapsed = SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos
        // For example, now at 5,000,000,000 ns and the fix at 3,500,000,000 ns give 1,500,000,000
        // ns, which is 1500 ms.
        return elapsed / 1_000_000
    }
}
