/*
 * Runs a reCAPTCHA login action and delivers either a wrapped token or a stored fallback user
 * token to a callback. startVerification() stores the fallback token. startRecaptcha() reuses the
 * cached tasks client when the site key matches, and otherwise fetches a new client first. Each
 * action gets a fresh actionId, and claim() lets only the first of the success listener, the
 * failure listener and a five-second timer act for that id. Results from older actions are
 * ignored. The timer and failure paths fall back to deliverUserToken().
 */
package com.evnoto.client.app.utils.machineVerify

import android.text.TextUtils
import android.util.Base64
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.jess.arms.base.BaseApplication
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.q9.MapJsonConverter
import com.microsoft.clarity.qa.e
import java.util.Timer
import java.util.TimerTask

class RecaptchaBridgeHelper {
    /**
     * The site key of the cached client, set only once creating that client has succeeded.
     */
    private var siteKey: String? = null
    private var recaptchaClient: RecaptchaTasksClient? = null
    private var userToken: String? = null
    /**
     * Cleared by the first claim for the current action and re-armed when a new action starts.
     */
    private var retryAllowed = true
    /**
     * One Timer serves all actions; its tasks run on the timer thread, so claim() is synchronized.
     */
    private val timer = Timer()
    private var actionId = 0

    /**
     * Returns true at most once per action. A stale id, such as 3 when actionId is already 4, or a
     * second claim for the current id returns false.
     */
    @Synchronized
    private fun claim(id: Int): Boolean {
        if (id != actionId || !retryAllowed) return false
        retryAllowed = false
        return true
    }

    private fun onTasksError(
        src: String?,
        helper: RecaptchaBridgeHelper,
        callback: e,
        e: Exception
    ) {
        // Client creation failed before any action existed, so the fallback is delivered without a
        // claim.
        CaptchaHelper.reportCaptchaError2("recaptcha", "", e.message, src)
        helper.deliverUserToken(callback)
    }

    private fun onRecaptchaError(
        src: String?,
        helper: RecaptchaBridgeHelper,
        callback: e,
        e: Exception,
        id: Int
    ) {
        CaptchaHelper.reportCaptchaError2("recaptcha", "", e.message, src)
        // When the timer or the success listener has already claimed this action, only the error
        // report is sent.
        if (!helper.claim(id)) return
        helper.deliverUserToken(callback)
    }


    private fun deliverUserToken(callback: e) {
        // isEmpty treats null and "" alike, so either one leads to a() and a toast.
        if (TextUtils.isEmpty(userToken)) {
            callback.a()
            com.microsoft.clarity.rm.AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.hp())
        } else {
            callback.b(userToken)
        }
    }

    fun startVerification(
        siteKey: String,
        serviceType: String,
        userToken: String?,
        userTokenTag: String?,
        resultCallback: e,
        sessionToken: String
    ) {
        // Stored before starting so that the timer and failure paths can read it.
        this.userToken = userToken
        startRecaptcha(siteKey, serviceType, userTokenTag, resultCallback, sessionToken)
    }

    private fun executeLoginAction(
        type: String,
        src: String?,
        callback: e,
        sessionToken: String,
    ) {
        executeRecaptchaAction(RecaptchaAction.LOGIN.copy(type), src, callback, sessionToken)
    }

    private fun executeRecaptchaAction(
        action: RecaptchaAction,
        src: String?,
        callback: e,
        sessionToken: String,
    ) {
        // Without a client the callback's a() is called and no timer is scheduled.
        if (recaptchaClient == null) {
            callback.a()
            return
        }
        // Bumping the id under the lock makes timers and listeners from the previous action fail
        // their claim.
        val id = synchronized(this) {
            retryAllowed = true
            ++actionId
        }
        // If nothing has claimed the action within 5,000 ms, the fallback token is delivered.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (claim(id)) {
                    deliverUserToken(callback)
                }
            }
        }, 5000)
        recaptchaClient?.executeTask(action)?.run {
            addOnSuccessListener { token ->
                if (!claim(id)) return@addOnSuccessListener

                j.c().e("sf_geetest_offline_time", System.currentTimeMillis())
                val json = HashMap<String, Any>()
                // The JSON holds the reCAPTCHA token and the session token; it is Base64-encoded
                // URL-safe with no wrapping and wrapped under the "recaptcha" label.
                json["token"] = token
                json["sessionToken"] = sessionToken
                val finalMsg = MapJsonConverter.c(json).toString()
                val result =
                    TextHelper.k("recaptcha", Base64.encodeToString(finalMsg.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP))
                callback.b(result)
            }
            addOnFailureListener { e -> onRecaptchaError(src, this@RecaptchaBridgeHelper, callback, e, id) }
            // Returning here skips the claim below, which runs only when executeTask produced no
            // task.
            return
        }
        // The claim stops this a() from also firing alongside the timer's delivery.
        if (claim(id)) {
            callback.a()
        }
    }

    fun startRecaptcha(
        siteKey: String,
        serviceType: String,
        userTokenTag: String?,
        resultCallback: e,
        sessionToken: String,
    ) {
        // An empty site key never matches, so a new client is fetched each time.
        if (!TextUtils.isEmpty(siteKey) && TextUtils.equals(this.siteKey, siteKey)) {
            executeLoginAction(serviceType, userTokenTag, resultCallback, sessionToken)
            return
        }
        val application = BaseApplication.d()
        // Created with the application object, so the client does not hold a reference to any
        // activity.
        Recaptcha.getTasksClient(application, siteKey)
            .addOnSuccessListener { client ->
                recaptchaClient = client
                this.siteKey = siteKey
                executeLoginAction(serviceType, userTokenTag, resultCallback, sessionToken)
            }.addOnFailureListener { e ->
                onTasksError(userTokenTag, this, resultCallback, e)
            }
    }

    companion object {
        /**
         * Lazily created, synchronized singleton shared by all callers.
         */
        val instance: RecaptchaBridgeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecaptchaBridgeHelper()
        }
    }

}
