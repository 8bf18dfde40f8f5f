/*
 * Reports an upload's file id to Flutter on success; on an API error it passes any non-empty
 * message to AppToast, then replies according to the original method name.
 */
package com.evnoto.client.flutter.bridge.common

import android.text.TextUtils
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import io.flutter.plugin.common.MethodCall as j
import io.flutter.plugin.common.MethodChannel

class UploadFileIdCallback(
    private val result: MethodChannel.Result,
    private val request: j
) : a<String>() {
    override fun a(ex: ApiException) {
        val message = ex.errorMsg
        if (!TextUtils.isEmpty(message)) {
            com.microsoft.clarity.rm.AppToast.n(message)
        }
        // For uploadAvatar a failure becomes a null success, so Flutter sees no error; other
        // methods get the error code and message, with a null message replaced by an empty string.
        if (request.method == "uploadAvatar") {
            result.success(null)
        } else {
            result.error(ex.errorCode.toString(), ex.errorMsg ?: "", ex)
        }
    }

    override fun onNext(fileId: String) {
        result.success(fileId)
    }
}
