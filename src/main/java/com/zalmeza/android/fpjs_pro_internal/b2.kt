/*
 * Updates the m5 record stored in a.e while holding a lock on it. When c is an f8, the stored
 * count goes up by one; otherwise it resets to zero. Either way, b is stored with the count.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.d0
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.m5
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.z2

class b2(
    @JvmField val a: d0,
    @JvmField val b: Long,
    @JvmField val c: z2
) : () -> Unit {
    override fun invoke() {
        val statisticsHolder = a.e
        val b = this.b
        val isFailure = c is f8
        // The lock keeps the read and the write together, so concurrent calls on the same holder
        // cannot lose an increment.
        synchronized(statisticsHolder) {
            // Example: a stored count of 2 and c an f8 gives 3. With no stored record, an f8 gives
            // 1. Any non-f8 gives 0.
            var count = 0
            // Failures increase the previously stored count, successes reset it
            if (isFailure) {
                val previous = q0.b(statisticsHolder.a.a(), null) as m5?
                if (previous != null) {
                    count = previous.a
                }
                count++
            }
            statisticsHolder.a.b(m5(count, b))
        }
    }
}
