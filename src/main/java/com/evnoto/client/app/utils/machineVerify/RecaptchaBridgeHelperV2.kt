/*
 * Runs a reCAPTCHA check and falls back to Geetest when that check cannot finish. startRecaptchaV2
 * either reuses the cached tasks client or creates one. executeRecaptchaActionV2 then starts a
 * 5-second timer and the reCAPTCHA task side by side. All state lives in one shared instance.
 */
package com.evnoto.client.app.utils.machineVerify

import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.jess.arms.base.BaseApplication
import com.evnoto.client.mvp.model.entity.account.CaptchaConfigEntity
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.q9.MapJsonConverter
import com.microsoft.clarity.qa.e
import java.util.HashMap
import java.util.concurrent.TimeUnit

class RecaptchaBridgeHelperV2 {
    /**
     * This is the key that tasksClient was created with, and it stays null until the first
     * successful getTasksClient.
     */
    private var siteKey: String? = null
    /**
     * True while an attempt has no outcome; whichever of the timer, success or failure clears it
     * first acts, and the later ones do nothing.
     */
    private var awaitingRecaptcha = true
    private var tasksClient: RecaptchaTasksClient? = null
    /**
     * Disposed at the start of each attempt so that an older timer cannot fire into the new
     * attempt.
     */
    private var timeoutDisposable: io.reactivex.disposables.Disposable? = null

    companion object {
        /**
         * The instance is created once under synchronization, so the cached client is kept between
         * captcha requests.
         */
        val instance: RecaptchaBridgeHelperV2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecaptchaBridgeHelperV2()
        }
    }

    private fun executeRecaptchaLogin(
        activity: Activity,
        captchaType: String,
        accountType: String,
        account: String,
        areaCode: String,
        configEntity: CaptchaConfigEntity,
        userTokenTag: String?,
        resultCallback: e
    ) {
        // Every scene runs as LOGIN copied with captchaType as its action string.
        executeRecaptchaActionV2(
            activity,
            captchaType,
            accountType,
            account,
            areaCode,
            configEntity,
            userTokenTag,
            resultCallback,
            RecaptchaAction.LOGIN.copy(captchaType)
        )
    }

    private fun executeRecaptchaActionV2(
        activity: Activity,
        captchaType: String,
        accountType: String,
        account: String,
        areaCode: String,
        configEntity: CaptchaConfigEntity,
        userTokenTag: String?,
        resultCallback: e,
        recaptchaAction: RecaptchaAction
    ) {
        // With no client, callback.a() is called and no timer is started.
        if (tasksClient == null) {
            resultCallback.a()
            return
        }
        awaitingRecaptcha = true
        // 5秒内reCAPTCHA无结果则改用极验
        timeoutDisposable?.dispose()
        timeoutDisposable = io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect({
            if (awaitingRecaptcha) {
                GeetestBridgeHelperV2.instance.verify(
                    activity,
                    captchaType,
                    accountType,
                    account,
                    areaCode,
                    configEntity,
                    userTokenTag,
                    resultCallback
                )
            }
            awaitingRecaptcha = false
        }, 5 * 1000L, TimeUnit.MILLISECONDS)


        // Task listeners added without an executor run on the main thread, the same thread as the
        // timer, so the flag is only ever touched there.
        tasksClient?.executeTask(recaptchaAction)?.apply {
            addOnSuccessListener { token ->
                if (awaitingRecaptcha) {
                    awaitingRecaptcha = false
                    val currentTime = System.currentTimeMillis()
                    j.c().e("sf_geetest_offline_time", currentTime)
                    // The token and session token are converted, then Base64 encoded URL-safe
                    // without line breaks and paired with "recaptcha" by TextHelper.k for
                    // callback.b.
                    val data: MutableMap<String, Any> = HashMap()
                    data["token"] = token
                    data["sessionToken"] = configEntity.sessionToken
                    val json = MapJsonConverter.c(data).toString()
                    val captchaInfoResult =
                        TextHelper.k(
                            "recaptcha",
                            Base64.encodeToString(
                                json.toByteArray(),
                                Base64.URL_SAFE or Base64.NO_WRAP
                            )
                        )
                    resultCallback.b(captchaInfoResult)
                }
            }
            // The error is reported before the flag check, so a failure that arrives after a
            // timeout is still sent; only the fallback to Geetest is guarded.
            addOnFailureListener { e ->
                CaptchaHelper.reportCaptchaError2(
                    "recaptcha",
                    "",
                    e.message,
                    userTokenTag
                )
                if (!awaitingRecaptcha) {
                    return@addOnFailureListener
                }
                awaitingRecaptcha = false
                GeetestBridgeHelperV2.instance.verify(
                    activity,
                    captchaType,
                    accountType,
                    account,
                    areaCode,
                    configEntity,
                    userTokenTag,
                    resultCallback
                )
            }
        } ?: run {
            // Reached if tasksClient or executeTask yields null here; clearing the flag turns the
            // pending timer into a no-op.
            if (awaitingRecaptcha) {
                awaitingRecaptcha = false
                resultCallback.a()
            }
        }
    }


    fun startRecaptchaV2(
        activity: Activity, captchaType: String, accountType: String, account: String, areaCode: String,
        configEntity: CaptchaConfigEntity, userTokenTag: String?, resultCallback: e
    ) {
        // Only a non-empty key equal to the cached one reuses tasksClient; any other key,
        // including an empty one, creates a new client.
        if (!TextUtils.isEmpty(configEntity.recaptcha.siteKey) && TextUtils.equals(
                siteKey,
                configEntity.recaptcha.siteKey
            )
        ) {
            executeRecaptchaLogin(
                activity,
                captchaType,
                accountType,
                account,
                areaCode,
                configEntity,
                userTokenTag,
                resultCallback
            )
            return
        }
        Recaptcha.getTasksClient(
            BaseApplication.getInstance(), configEntity.recaptcha.siteKey
        ).addOnSuccessListener { client ->
            tasksClient = client
            siteKey = configEntity.recaptcha.siteKey
            executeRecaptchaLogin(
                activity,
                captchaType,
                accountType,
                account,
                areaCode,
                configEntity,
                userTokenTag,
                resultCallback
            )
        }.addOnFailureListener { e ->
            CaptchaHelper.reportCaptchaError2(
                "recaptcha", "", e.message, userTokenTag
            )
            // If creating the client fails, Geetest runs at once, since no timer was started for
            // this attempt.
            GeetestBridgeHelperV2.instance.verify(
                activity,
                captchaType,
                accountType,
                account,
                areaCode,
                configEntity,
                userTokenTag,
                resultCallback
            )
        }
    }
}
