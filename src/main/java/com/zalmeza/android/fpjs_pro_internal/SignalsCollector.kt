/*
 * Builds one q3 per item, in input order. Each q3 pairs the item's name with a v5 read under a
 * time limit and with a value from l4.a for that name.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.l4
import com.microsoft.clarity.h3.n0
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.q3
import com.microsoft.clarity.h3.v5
import com.microsoft.clarity.h3.y5
import com.microsoft.clarity.u2.p

internal class SignalsCollector(private val items: List<p>,
                                private val session: n0) :
        () -> List<q3> {
    override fun invoke(): List<q3> {
        // Capacity equals items.size, so an empty input returns an empty list.
        val collectedSignals = ArrayList<q3>(items.size)

        for (signal in items) {
            // signal.a() is called three times per item, so it must return the same name each time
            // for the q3 fields to agree.
            val name = signal.a()
            // Read with a 1000 ms limit, falling back to empty lists
            val result = q0.b(
                    y5.a(1000L, CertificateInfoReader(session.a as l4, signal.a())),
                    v5(emptyList(), emptyList())) as v5
            collectedSignals.add(q3(name,
                    result, (session.a as l4).a(signal.a())))
        }

        return collectedSignals
    }
}
