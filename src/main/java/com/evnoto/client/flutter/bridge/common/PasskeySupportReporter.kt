package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.account.passkey.PasskeyHelper
import com.microsoft.clarity.op.k

class PasskeySupportReporter(
    private val reachable: Boolean,
    private val result: k.d
) {
    /**
     * Only two states can be sent: supported when reachable, otherwise unable to reach the Google
     * service.
     */
    fun report() {
        val supportState = if (reachable) {
            PasskeyHelper.PasskeySupportStatus.SUPPORTED.value()
        } else {
            PasskeyHelper.PasskeySupportStatus.CANNOT_ACCESS_GOOGLE_SERVICE.value()
        }
        result.success(supportState)
    }
}
