/*
 * Forwards a possibly null resource string to the waiting Flutter method call as a successful
 * result, logging once before replying.
 */
package com.evnoto.client.flutter.bridge.common

import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.ql.f

class AppResourceHandler(
    private val result: MethodChannel.Result
) : (String?) -> Unit {
    override fun invoke(resource: String?) {
        f.o("xxxx").j("COMMON_GET_APP_RESOURCE success")
        result.success(resource)
    }
}
