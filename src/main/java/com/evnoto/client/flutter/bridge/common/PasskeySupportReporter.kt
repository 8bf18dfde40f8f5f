/*
 * Maps a reachability flag to a passkey support status value and replies with it each time report
 * is called.
 */
package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.account.passkey.PasskeyHelper
import io.flutter.plugin.common.MethodChannel

class PasskeySupportReporter(
    private val reachable: Boolean,
    private val result: MethodChannel.Result
) {
    fun report() {
        // Only two outcomes exist: true gives SUPPORTED, false gives CANNOT_ACCESS_GOOGLE_SERVICE.
        val supportState = if (reachable) {
            PasskeyHelper.PasskeySupportStatus.SUPPORTED.value()
        } else {
            PasskeyHelper.PasskeySupportStatus.CANNOT_ACCESS_GOOGLE_SERVICE.value()
        }
        result.success(supportState)
    }
}
