/*
 * Asks each provider of the location manager for its last known location and turns each one into a
 * d with d3.a. The non-null records are appended to the shared results list, which the caller owns
 * and reads afterwards.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.d
import com.microsoft.clarity.h3.d3
import com.microsoft.clarity.h3.l3
import com.microsoft.clarity.h3.n3
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.s7

class LastKnownLocationCollector(
    private val owner: d3,
    private val mode: Int,
    private val results: ArrayList<d>,
) : (s7) -> Unit {
    override fun invoke(scope: s7) {
        val manager = owner.a.b
        val providers = manager.getAllProviders().filterNotNull()

        providers.forEach { name ->
            if (Thread.interrupted()) throw InterruptedException()
            // runCatching catches a failing lookup, such as a SecurityException from a missing
            // permission, so one provider's failure does not stop the loop.
            val outcome = runCatching { owner.a.b.getLastKnownLocation(name) }
            val location = q0.b(n3.a(l3.b(outcome)), null)
            val record = d3.a(owner, location, name, mode)
            if (Thread.interrupted()) throw InterruptedException()
            record?.let(results::add)
        }
    }
}
