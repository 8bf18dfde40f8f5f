/*
 * Returns the passkey helper's response string unchanged to the Flutter caller as a success, just
 * as PasskeyDataCallback does.
 */
package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.account.passkey.PasskeyHelper
import io.flutter.plugin.common.MethodChannel

class PasskeyStringCallback(
    private val result: MethodChannel.Result
) : PasskeyHelper.ResponseCallback {
    override fun onResult(data: String) {
        result.success(data)
    }
}
