/*
 * Passes the string delivered by the passkey helper straight through as the successful Flutter
 * result.
 */
package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.account.passkey.PasskeyHelper
import io.flutter.plugin.common.MethodChannel

class PasskeyDataCallback(
    private val result: MethodChannel.Result
) : PasskeyHelper.ResponseCallback {
    override fun onResult(data: String) {
        result.success(data)
    }
}
