package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.account.passkey.PasskeyHelper
import com.microsoft.clarity.op.k

/**
 * Forwards the passkey helper's string response unchanged as the channel call's success value.
 */
class PasskeyStringCallback(
    private val result: k.d
) : PasskeyHelper.ResponseCallback {
    override fun onResult(data: String) {
        result.success(data)
    }
}
