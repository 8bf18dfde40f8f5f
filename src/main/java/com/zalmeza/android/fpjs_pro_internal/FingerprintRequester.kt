/*
 * Asks session.e for a fingerprint at the stored StabilityLevel, passing session.l. The y4
 * callback is wrapped so the String? result, null included, reaches y4.a unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel
import com.microsoft.clarity.h3.n0
import com.microsoft.clarity.h3.y4

internal class FingerprintRequester(private val session: n0,
                                    private val stabilityLevel: StabilityLevel) :
        (y4) -> Unit {
    override fun invoke(callback: y4) {
        session.e.getFingerprint(session.l,
                stabilityLevel, listener = StringCallbackForwarder(callback))
    }
}
