/*
 * Runs a passkey registration or sign-in through the AndroidX Credential Manager and hands the
 * outcome back to the activity that started it. The companion helpers start this activity with
 * "method" and "request_json" extras, and onCreate sends the request to startRegister or
 * startAuthenticate, which call the credential manager in a coroutine on lifecycleScope. The
 * handle*Response methods check the returned JSON, and the notify*Failed methods build error JSON;
 * each outcome calls setResult with "method" and "request_json" extras and then finishes. For
 * sign-in, authScope, resumeScope and authInProgress link a timer started in onResume, which
 * cancels the pending request, to pause and completion, which stop that timer.
 */
package com.evnoto.client.account.passkey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.gson.Gson
import com.evnoto.client.account.passkey.models.authentication.AllowCredentialType
import com.evnoto.client.account.passkey.models.authentication.AuthOptions
import com.evnoto.client.account.passkey.models.authentication.GetCredentialOptions
import com.evnoto.client.app.alilog.Level
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.microsoft.clarity.c9.PasskeyResult
import com.microsoft.clarity.h9.LogEventRecorder
import com.microsoft.clarity.k9.LogEventFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each branch of onCreate and each response or failure handler ends in finish(), so the activity
 * closes once an outcome has been reported.
 */
class PasskeyHandlerActivity : TransparentActivity() {

    /**
     * Read from the launching intent on first use; an unsynchronized lazy is enough because only
     * lifecycle callbacks, which run on the main thread, read it.
     */
    private val method: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("method")
    }

    /**
     * Set to false when sign-in starts and to true in the finally block once getCredential has
     * returned or failed; onResume reads it so no timer starts after the request has ended.
     */
    private var authInProgress = false
    /**
     * Holds the MainScope that onResume creates for the timer; cancelAuthScope cancels it.
     */
    private var resumeScope: CoroutineScope? = null
    /**
     * The scope running getCredential, which is lifecycleScope when started from onCreate; the
     * onResume timer cancels this scope.
     */
    private var authScope: CoroutineScope? = null

    /**
     * Null message becomes "data parsing error". Example: buildErrorJson(null) gives
     * {"success":false,"msg":"data parsing error","code":-1}, keys in mapOf insertion order.
     */
    private fun buildErrorJson(message: String?, code: Int = -1): String {
        val safeMessage = message ?: "data parsing error"
        val data : Map<String, Any> = mapOf(
            "success" to false,
            "msg" to safeMessage,
            "code" to code
        )
        return Gson().toJson(data)
    }

    /**
     * The same code is used as the activity result code and as the JSON "code", so the default
     * failure returns result code -2 with "code":-2, and a timeout returns 1001 in both places.
     */
    private fun notifyAuthFailed(message: String?, code: Int = -2) {
        logInfo("notify flutter authenticate failed")
        val data = Intent().apply {
            putExtra("method", "authenticate")
            putExtra("request_json", buildErrorJson(message, code))
        }
        setResult(code, data)
        finish()
    }

    /**
     * Only a PublicKeyCredential whose JSON has a non-empty id and non-empty clientDataJSON,
     * authenticatorData and signature inside "response" counts as success; anything else is
     * reported as "data parsing error".
     */
    private fun handleAuthResponse(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential is PublicKeyCredential) {
            val authJson = JSONObject(credential.authenticationResponseJson)
            val response = authJson.optJSONObject("response")
            val credentialId = authJson.optString("id")
            val clientDataJSON = response?.optString("clientDataJSON")
            val authenticatorData = response?.optString("authenticatorData")
            val signature = response?.optString("signature")
            // optString returns "" for a missing key, and a missing "response" object makes the
            // three fields null, so both cases fail this check.
            if (credentialId.isEmpty() || clientDataJSON.isNullOrEmpty() ||
                authenticatorData.isNullOrEmpty() || signature.isNullOrEmpty()
            ) {
                notifyAuthFailed("data parsing error")
            } else {
                // The full authentication JSON goes into PasskeyResult, and the string form of its
                // a() result becomes request_json for the caller.
                val resultWrapper = PasskeyResult(true, "success", authJson)
                logInfo("notify flutter authenticate success")
                val data = Intent().apply {
                    putExtra("method", "authenticate")
                    putExtra("request_json", resultWrapper.a().toString())
                }
                setResult(RESULT_OK, data)
                finish()
            }
        } else {
            notifyAuthFailed("data parsing error")
        }
    }

    /**
     * Unlike sign-in failures, the result code is fixed at -2 while the JSON code keeps
     * buildErrorJson's default. Example: notifyRegisterFailed("x") returns result code -2 with
     * {"success":false,"msg":"x","code":-1}.
     */
    private fun notifyRegisterFailed(message: String?) {
        logInfo("notify flutter register failed")
        val data = Intent().apply {
            putExtra("method", "register")
            putExtra("request_json", buildErrorJson(message))
        }
        setResult(-2, data)
        finish()
    }

    /**
     * A registration response counts as success only when it is a
     * CreatePublicKeyCredentialResponse whose JSON has a non-empty id and a non-empty
     * clientDataJSON and attestationObject under "response".
     */
    private fun handleRegisterResponse(result: CreateCredentialResponse) {
        if (result is CreatePublicKeyCredentialResponse) {
            val resultJson = JSONObject(result.registrationResponseJson)
            val response = resultJson.optJSONObject("response")
            val credentialId = resultJson.optString("id")
            val clientDataJSON = response?.optString("clientDataJSON")
            val attestationObject = response?.optString("attestationObject")
            if (credentialId.isEmpty() || clientDataJSON.isNullOrEmpty() || attestationObject.isNullOrEmpty()) {
                notifyRegisterFailed("data parsing error")
            } else {
                val resultWrapper = PasskeyResult(true, "success", resultJson)
                logInfo("notify flutter register success")
                val data = Intent().apply {
                    putExtra("method", "register")
                    putExtra("request_json", resultWrapper.a().toString())
                }
                setResult(RESULT_OK, data)
                finish()
            }
        } else {
            notifyRegisterFailed("data parsing error")
        }
    }

    @JvmName("readMethod")
    private fun getMethod(): String? {
        return method
    }

    /**
     * The request object is built before the coroutine starts. Inside it, the time taken by
     * createCredential is logged for both outcomes.
     */
    fun startRegister(scope: CoroutineScope, requestJson: String) {
        logInfo("register requestJson : $requestJson")
        val createPublicKeyCredentialRequest = CreatePublicKeyCredentialRequest(requestJson)
        scope.launch {
            val startTime = System.currentTimeMillis()
            try {
                val credentialManager = CredentialManager.create(this@PasskeyHandlerActivity)
                val response =
                    credentialManager.createCredential(
                        this@PasskeyHandlerActivity,
                        createPublicKeyCredentialRequest
                    )
                logInfo("sdk register success cost: ${System.currentTimeMillis() - startTime}")
                handleRegisterResponse(response)
            } catch (ex: CreateCredentialException) {
                logInfo("sdk register failed cost: ${System.currentTimeMillis() - startTime}")
                notifyRegisterFailed(ex.message)
            }
        }
    }

    /**
     * All status messages in this activity go through here as one event built from
     * TopicType.DIAGNOSTIC, SourceType.PASSKEY and Level.INFO, then passed to LogEventRecorder.
     */
    fun logInfo(info: String) {
        val event = LogEventFactory.a.e(TopicType.DIAGNOSTIC, SourceType.PASSKEY)
        event.W(Level.INFO)
        event.S(info)
        LogEventRecorder.f().c(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestJson = intent.getStringExtra("request_json")
        // Any other method value, including a missing extra, finishes without setResult, so the
        // caller receives Android's default RESULT_CANCELED.
        when (getMethod()) {
            "register" -> {
                if (!requestJson.isNullOrEmpty()) {
                    startRegister(lifecycleScope, requestJson)
                } else {
                    notifyRegisterFailed("")
                    finish()
                }
            }
            "authenticate" -> {
                if (!requestJson.isNullOrEmpty()) {
                    startAuthenticate(lifecycleScope, requestJson)
                } else {
                    notifyAuthFailed("data parsing error")
                    finish()
                }
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Pausing drops the pending timer, so a request that is still open while another window covers
     * this activity is not cut off by it.
     */
    override fun onPause() {
        super.onPause()
        cancelAuthScope()
    }

    override fun onResume() {
        super.onResume()

        // onCreate sets authScope before the first onResume, so the timer has a scope to cancel.
        // Example: the activity resumes at t=0 with sign-in still open; at t=5000 ms authScope is
        // cancelled, getCredential throws CancellationException, and the caller gets result code
        // 1001.
        if (getMethod() == "authenticate" && !authInProgress) {
            // Time out the pending authentication after 5 seconds
            resumeScope = MainScope().also { scope ->
                scope.launch {
                    delay(5000)
                    authScope?.cancel()
                }
            }
        }

    }

    /**
     * The request JSON is parsed into AuthOptions and rebuilt as GetCredentialOptions; challenge,
     * timeout and rpId pass through unchanged, while userVerification is always set to "required".
     */
    private fun startAuthenticate(scope: CoroutineScope, requestJson: String) {
        logInfo("register authenticate : $requestJson")
        // 标记认证未成功开始
        authInProgress = false
        authScope = scope

        val options = Gson().fromJson(requestJson, AuthOptions::class.java)
        val allowList = options.allowCredentials
        // An empty or missing allowCredentials list becomes null. Otherwise each entry keeps its
        // id and transports, and its type is set to the PUBLIC_KEY constant's string.
        val convertedAllowCredentials = if (allowList.isNullOrEmpty()) {
            null
        } else {
            ArrayList<AllowCredentialType>().apply {
                options.allowCredentials?.forEach {
                    this.add(
                        AllowCredentialType(
                            PublicKeyCredentialType.PUBLIC_KEY.toString(),
                            it.id,
                            it.transports
                        )
                    )
                }
            }
        }
        val optionStr = GetCredentialOptions(
            challenge = options.challenge,
            timeout = options.timeout,
            rpId = options.rpId,
            allowCredentials = convertedAllowCredentials,
            userVerification = "required",
        ).toJSON().toString()

        val getPublicKeyCredentialOption = GetPublicKeyCredentialOption(optionStr)

        val getCredRequest = GetCredentialRequest(
            listOf(getPublicKeyCredentialOption)
        )

        // The outer try/finally sets authInProgress whichever way the inner block ends, including
        // cancellation.
        scope.launch {
            try {
                val startTime = System.currentTimeMillis()
                try {
                    val credentialManager = CredentialManager.create(this@PasskeyHandlerActivity)
                    // Here getCredential either succeeds or fails; on both paths the timer is
                    // stopped before the result is handled.
                    val result = credentialManager.getCredential(this@PasskeyHandlerActivity, getCredRequest)
                    // 取消 resumeScope 的协程
                    cancelAuthScope()
                    logInfo("sdk authenticate success cost: ${System.currentTimeMillis() - startTime}")
                    handleAuthResponse(result)
                } catch (ex: Exception) {
                    cancelAuthScope()
                    logInfo("sdk authenticate failed cost: ${System.currentTimeMillis() - startTime}")
                    // Coroutine cancellation, such as the onResume timer cancelling authScope,
                    // arrives here as this exception type; the caller receives a
                    // no-matching-credential message with code 1001.
                    if (ex is CancellationException) {
                        notifyAuthFailed("Cannot find a matching credential", 1001)
                    } else {
                        notifyAuthFailed(ex.message)
                    }
                }
            } finally {
                authInProgress = true
            }
        }

    }

    /**
     * Cancels only the timer scope, never authScope; it does nothing when no timer exists or the
     * timer has already ended.
     */
    private fun cancelAuthScope() {
        if (resumeScope?.isActive == true) {
            resumeScope?.cancel()
        }
    }

    companion object {
        /**
         * The result comes back to the calling activity's onActivityResult with request code 286;
         * registration below uses 285, so the caller can tell the two apart.
         */
        fun launchAuthenticate(activity: Activity, requestJson: String) {
            val intent = Intent(activity, PasskeyHandlerActivity::class.java).apply {
                putExtra("method", "authenticate")
                putExtra("request_json", requestJson)
            }
            activity.startActivityForResult(
                intent,
                286
            )
        }

        fun launchRegister(activity: Activity, requestJson: String) {
            val intent = Intent(activity, PasskeyHandlerActivity::class.java).apply {
                putExtra("method", "register")
                putExtra("request_json", requestJson)
            }
            activity.startActivityForResult(intent, 285)
        }
    }
}
