/*
 * Relays an API request's outcome to Flutter: the JSON string as a success, or an error result
 * carrying the API error code, message and exception.
 */
package com.evnoto.client.flutter.bridge.common

import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.rm.AppToast

class JsonApiCallback(
    private val result: MethodChannel.Result
) : a<String>() {
    override fun a(ex: ApiException) {
        val message = ex.errorMsg
        // An empty message is not passed to AppToast but still goes into the error reply.
        if (message.isNotEmpty()) {
            AppToast.n(message)
        }
        result.error(ex.errorCode.toString(), ex.errorMsg, ex)
    }

    override fun onNext(jsonResult: String) {
        result.success(jsonResult)
    }
}
