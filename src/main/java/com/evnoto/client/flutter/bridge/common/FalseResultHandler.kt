package com.evnoto.client.flutter.bridge.common

import com.microsoft.clarity.op.k

class FalseResultHandler(
    private val result: k.d
) : () -> Unit {
    /**
     * Always answers false, whatever triggered the handler.
     */
    override fun invoke() {
        result.success(false)
    }
}
