/*
 * Forwards a nullable string to Flutter as a success; null is sent as null.
 */
package com.evnoto.client.flutter.bridge.common

import io.flutter.plugin.common.MethodChannel

class StringResultHandler(
    private val result: MethodChannel.Result
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        result.success(value)
    }
}
