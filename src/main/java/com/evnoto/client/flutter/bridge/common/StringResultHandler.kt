package com.evnoto.client.flutter.bridge.common

import com.microsoft.clarity.op.k

class StringResultHandler(
    private val result: k.d
) : (String?) -> Unit {
    /**
     * Null values are sent as success, not as an error.
     */
    override fun invoke(value: String?) {
        result.success(value)
    }
}
