package com.microsoft.clarity.captcha

import io.flutter.plugin.common.MethodChannel

/**
 * Hands the outcome of a captcha challenge back to the Flutter caller: the encoded captcha result
 * on success, null when the challenge failed or was cancelled.
 */
class CaptchaResultCallback(private val result: MethodChannel.Result) : com.microsoft.clarity.qa.e {

    override fun a() {
        result.success(null)
    }

    override fun b(captchaResult: String?) {
        result.success(captchaResult)
    }
}
