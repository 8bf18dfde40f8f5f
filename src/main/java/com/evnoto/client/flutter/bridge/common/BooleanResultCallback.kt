/*
 * Adapts an untyped one-argument callback into a boolean method-channel reply, printing any
 * exception raised while replying instead of rethrowing it.
 */
package com.evnoto.client.flutter.bridge.common

import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.xc.a

class BooleanResultCallback(
    private val result: MethodChannel.Result
) : a {
    fun notifyResult(t: Boolean) {
        try {
            result.success(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun a(t: Any?) {
        // A null or non-Boolean value fails at this cast, which lies outside the try in
        // notifyResult.
        notifyResult(t as Boolean)
    }
}
