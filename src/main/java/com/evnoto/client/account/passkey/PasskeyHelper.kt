/*
 * Bridges passkey registration and sign-in between a caller that exchanges JSON strings and
 * Android's Credential Manager. One path stores a callback, hands the request JSON to
 * PasskeyHandlerActivity, and later passes whatever string that activity returns to the stored
 * callback through onActivityResult. The other path, register and authenticate, runs Credential
 * Manager in a caller-supplied coroutine scope. It checks the returned WebAuthn JSON for required
 * fields and reports a success payload or an error JSON to the callback. Timings and outcomes are
 * written to the diagnostic log through logInfo.
 */
package com.evnoto.client.account.passkey

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.evnoto.client.app.alilog.Level
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType
import com.microsoft.clarity.c9.PasskeyResult
import com.microsoft.clarity.h9.e
import com.microsoft.clarity.h9.LogEventRecorder
import com.microsoft.clarity.k9.LogEventFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException

object PasskeyHelper {

    /**
     * Receives the outcome as a JSON string, either a success payload or the object built by
     * buildErrorJson.
     */
    interface ResponseCallback {
        fun onResult(json: String)
    }

    /**
     * Written by startRegister and startAuthenticate and read by onActivityResult. A second start
     * before the result arrives replaces the first callback, and it is not cleared after delivery.
     */
    private var pendingCallback: ResponseCallback? = null
    /**
     * Posts the authenticate timeout on the main thread. removeCallbacksAndMessages(null) later
     * drops every pending post on this handler, not only the timeout.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun startRegister(activity: Activity, requestJson: String, cb: ResponseCallback) {
        pendingCallback = cb
        PasskeyHandlerActivity.launchRegister(activity, requestJson)
    }

    /**
     * A null msg falls back to "data parsing error". For example, buildErrorJson(null) gives
     * {"success":false,"msg":"data parsing error","code":-1}.
     */
    fun buildErrorJson(msg: String?, code: Int = -1) : String {
        return Gson().toJson(
            mapOf(
                "success" to false,
                "msg" to (msg?: "data parsing error"),
                "code" to code
            )
        )
    }

    private fun notifyAuthenticateFailed(msg: String?, cb: ResponseCallback, code: Int = -1) {
        logInfo("notify flutter authenticate failed")
        cb.onResult(buildErrorJson(msg, code))
    }

    /**
     * Accepts only a PublicKeyCredential whose JSON has a non-empty id and a response object with
     * non-empty clientDataJSON, authenticatorData and signature; anything else becomes the -1
     * error. Malformed JSON makes JSONObject throw, which lands in authenticate's catch.
     */
    private fun handleAuthenticateResponse(result: GetCredentialResponse, cb: ResponseCallback) {
        val credential = result.credential as? PublicKeyCredential
            ?: return notifyAuthenticateFailed("data parsing error", cb)

        val resultJSON = JSONObject(credential.authenticationResponseJson)
        val response = resultJSON.optJSONObject("response")
        val id = resultJSON.optString("id")
        // optString gives an empty string for a missing key, and a missing response object gives
        // null; both fail the check below.
        val clientDataJSON = response?.optString("clientDataJSON")
        val authenticatorData = response?.optString("authenticatorData")
        val signature = response?.optString("signature")

        if (id.isEmpty() || clientDataJSON.isNullOrEmpty() || authenticatorData.isNullOrEmpty() || signature.isNullOrEmpty()) {
            return notifyAuthenticateFailed("data parsing error", cb)
        }
        // The whole parsed object goes into the success result, not only the fields checked above.
        val json = PasskeyResult(true, "success", resultJSON)
        logInfo("notify flutter authenticate success")
        cb.onResult(json.a().toString())

    }

    private fun notifyRegisterFailed(msg: String? , cb: ResponseCallback) {
        logInfo("notify flutter register failed")
        cb.onResult(buildErrorJson(msg, -1))
    }

    /**
     * Same validation as the authenticate path, but it requires id, clientDataJSON and
     * attestationObject, and no signature.
     */
    private fun handleRegisterResponse(
        response: CreateCredentialResponse, cb: ResponseCallback
    ) {
        val credential = response as? CreatePublicKeyCredentialResponse
            ?: return notifyRegisterFailed("data parsing error", cb)
        val resultJSON = JSONObject(credential.registrationResponseJson)
        val response = resultJSON.optJSONObject("response")
        val id = resultJSON.optString("id")
        val clientDataJSON = response?.optString("clientDataJSON")
        val attestationObject = response?.optString("attestationObject")
        if (id.isEmpty() || clientDataJSON.isNullOrEmpty() || attestationObject.isNullOrEmpty()) {
            return notifyRegisterFailed("data parsing error", cb)
        }
        val json = PasskeyResult(true, "success", resultJSON)
        logInfo("notify flutter register success")
        cb.onResult(json.a().toString())
    }

    /**
     * requestCode and resultCode are ignored, and routing depends only on the "method" extra. For
     * either method, the "request_json" extra is passed to the stored callback, and !! throws if
     * that extra is absent. A null Intent or any other method delivers nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (data?.getStringExtra("method")) {
            "register" -> {
                pendingCallback?.onResult(data.getStringExtra("request_json")!!)
            }

            "authenticate" -> {
                pendingCallback?.onResult(data.getStringExtra("request_json")!!)
            }
        }
    }

    fun startAuthenticate(activity: Activity, requestJson: String, cb: ResponseCallback) {
        pendingCallback = cb
        PasskeyHandlerActivity.launchAuthenticate(activity, requestJson)
    }

    /**
     * Called at each success and failure point, so the cost timings and notify outcomes appear
     * under the diagnostic topic.
     */
    fun logInfo(info: String) {
        val event: e = LogEventFactory.a.e(TopicType.DIAGNOSTIC, SourceType.PASSKEY)
        event.W(Level.INFO)
        event.S(info)
        LogEventRecorder.f().c(event)
    }

    fun authenticate(
        coroutineScope: CoroutineScope,
        getCredRequest: GetCredentialRequest,
        cb: ResponseCallback
    ) {
        coroutineScope.launch {
            // Marks the start time; the cost logged below is the milliseconds from here to the
            // outcome.
            val time = System.currentTimeMillis()
            try {
                // Give up on the credential request after two minutes
                mainHandler.postDelayed({
                    // Cancels the whole caller-supplied scope, not only this coroutine. The
                    // pending getCredential then throws CancellationException, which is handled
                    // below as code 1001.
                    coroutineScope.cancel()
                }, 2 * 60 * 1000)
                val credentialManager: CredentialManager =
                    CredentialManager.create(BaseApplication.getInstance())
                val result: GetCredentialResponse = credentialManager.getCredential(
                    BaseApplication.getInstance(),
                    getCredRequest
                )
                // Clears the timeout before the result is handled, so a late cancel cannot reach
                // the scope after success.
                mainHandler.removeCallbacksAndMessages(null)
                logInfo("sdk authenticate success cost: ${System.currentTimeMillis() - time}")
                handleAuthenticateResponse(
                    result,
                    cb = cb
                )
            } catch (e: Exception) {
                mainHandler.removeCallbacksAndMessages(null)
                logInfo("sdk authenticate failed cost: ${System.currentTimeMillis() - time}")
                // Kotlin's coroutine CancellationException is this same Java class, so a timeout
                // cancel is reported with code 1001. Every other exception, including a JSON
                // failure in handleAuthenticateResponse, is reported as -1 with its message.
                if (e is CancellationException) {
                    notifyAuthenticateFailed(
                        msg = "Cannot find a matching credential",
                        cb = cb,
                        code = 1001
                    )
                } else {
                    notifyAuthenticateFailed(cb = cb, msg = e.message)
                }
            }
        }
    }

    fun register(
        coroutineScope: CoroutineScope,
        createPublicKeyCredentialRequest: CreatePublicKeyCredentialRequest,
        cb: ResponseCallback
    ) {
        // There is no timeout here, and only CreateCredentialException is caught; any other
        // exception propagates to the scope.
        coroutineScope.launch {
            val time = System.currentTimeMillis()
            try {
                val credentialManager: CredentialManager =
                    CredentialManager.create(BaseApplication.getInstance())
                val result: CreateCredentialResponse = credentialManager.createCredential(
                    BaseApplication.getInstance(),
                    createPublicKeyCredentialRequest
                )
                logInfo("sdk register success cost: ${System.currentTimeMillis() - time}")
                handleRegisterResponse(response = result, cb = cb)
            } catch (e: CreateCredentialException) {
                logInfo("sdk register failed cost: ${System.currentTimeMillis() - time}")
                notifyRegisterFailed(e.message, cb)
            }
        }
    }

    /**
     * value() returns the same number as code; for example, NO_GOOGLE_PLAY_SERVICE.value() is 2.
     */
    enum class PasskeySupportStatus(val code: Int) {
        SUPPORTED(0),
        SYSTEM_VERSION_TOO_LOW(1),
        NO_GOOGLE_PLAY_SERVICE(2),
        CANNOT_ACCESS_GOOGLE_SERVICE(3);

        fun value(): Int {
            return code
        }
    }

}
