/*
 * A no-argument callback that always replies false to the waiting Flutter call.
 */
package com.evnoto.client.flutter.bridge.common

import io.flutter.plugin.common.MethodChannel

class FalseResultHandler(
    private val result: MethodChannel.Result
) : () -> Unit {
    override fun invoke() {
        result.success(false)
    }
}
