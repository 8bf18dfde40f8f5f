/*
 * Answers Flutter with the login outcome as a boolean and, after a successful login when the flag
 * is set, schedules the delayed first-register event.
 */
package com.evnoto.client.flutter.bridge.common

import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.ua.LoginResultListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginStatusCallback(
    private val result: MethodChannel.Result,
    private val showFirstRegisterDialog: Boolean
) : LoginResultListener {
    override fun a(isLogin: Boolean) {
        if (isLogin) {
            result.success(true)
            if (showFirstRegisterDialog) {
                // Runs on GlobalScope, so the two-second wait starts after the reply is sent and
                // is not tied to any lifecycle.
                GlobalScope.launch {
                    changeLoginStatus()
                }
            }
        } else {
            result.success(false)
        }
    }
}
