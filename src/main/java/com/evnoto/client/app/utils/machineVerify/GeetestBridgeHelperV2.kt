/*
 * Runs a Geetest v4 captcha for one account and passes the outcome to a caller-supplied callback.
 * verify() stores the account as either an email or a phone with area code, destroys any earlier
 * client and builds a new one. The new client gets a display mode, a risk type and an SDK language
 * code derived from the app language, then its listeners are registered and the check starts. A
 * successful result is parsed with Gson, combined with the session token, Base64-encoded and
 * wrapped before it goes to the callback's b(); a missing config, a parse failure or an SDK error
 * calls a() instead. SDK results, errors and the dialog appearing are reported with the stored
 * account fields and the seconds since lastVerifyTime, which makes those fields shared state for
 * the current verification.
 */
package com.evnoto.client.app.utils.machineVerify

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.google.gson.Gson
import com.evnoto.client.app.utils.LanguageType
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.entity.account.CaptchaConfigEntity
import com.evnoto.client.mvp.model.entity.account.GtCaptchaResult
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.HumanVerificationHelper
import com.microsoft.clarity.ma.AppLanguageManager
import com.microsoft.clarity.q9.MapJsonConverter
import com.microsoft.clarity.qa.e
import com.microsoft.clarity.ba.GeetestFailureListener
import com.microsoft.clarity.rm.AppToast

class GeetestBridgeHelperV2 {

    /**
     * Kept from the latest verify() so that the next call can destroy it before it creates a new
     * client.
     */
    private var captchaClient: GTCaptcha4Client? = null
    /**
     * Epoch millis that elapsed seconds in each report are measured from; it is set just before
     * verifyWithCaptcha().
     */
    private var lastVerifyTime: Long = 0L

    /**
     * Read by every report; after reset() only one of email or phone is filled per verification,
     * and the other stays "".
     */
    var email: String? = ""
    var phone: String? = ""
    var areaCode: String? = ""


    /**
     * Unmatched languages fall back to "eng", as do the four listed explicitly; for example, a
     * Hong Kong Chinese setting yields "zho-tw" while plain Chinese yields "zho".
     */
    private fun getLanguageCode(context: Context): String {
        val lang = AppLanguageManager.r(context)
        return when (lang) {
            LanguageType.VIETNAMESE.getLanguage(),LanguageType.ITALIAN.getLanguage(),LanguageType.FILIPINO.getLanguage(),LanguageType.TURKISH.getLanguage()->
                "eng"

            LanguageType.INDONESIAN.getLanguage() -> "ind"
            LanguageType.RUSSIAN.getLanguage() -> "rus"
            LanguageType.JAPANESE.getLanguage() -> "jpn"
            LanguageType.KOREAN.getLanguage() -> "kor"

            LanguageType.PORTUGUESE.getLanguage() -> "pon"
            LanguageType.SPANISH.getLanguage() -> "spa"
            LanguageType.GERMAN.getLanguage() -> "deu"

            LanguageType.CHINESE.getLanguage() -> "zho"

            LanguageType.CHINESE_HK.getLanguage(), LanguageType.CHINESE_TW.getLanguage(), LanguageType.CHINESE_MO.getLanguage() ->
                "zho-tw"

            else -> "eng"
        }
    }

    /**
     * verify() calls this first so that a phone verification does not carry an email left from an
     * earlier call.
     */
    fun reset() {
        email = ""
        phone = ""
        areaCode = ""
    }

    /** captcha service report */
    private fun reportCaptcha(
        result: Boolean,
        type: String?,
        msg: String?,
        detail: String?,
        riskLevel: String?,
        openState: Int
    ) {
        // Callers pass openState as 1 or 0, and result true or false, alongside the account fields
        // stored by verify().
        com.microsoft.clarity.l9.EventTracker.l0().a2(areaCode, phone, email, type, riskLevel, result, detail, msg, elapsedSeconds(lastVerifyTime), openState)
    }

    /** time difference（seconds) */
    private fun elapsedSeconds(start: Long): Long {
        // Integer division truncates, so 4,999 ms reports as 4 seconds.
        return (System.currentTimeMillis() - start) / 1000L
    }

    /**
     * init Geetest client
     */
    private fun createClient(
        context: Context,
        data: GtCaptchaToken?,
        isDarkMode: Boolean
    ): GTCaptcha4Client {
        val params = HashMap<String, Any>().apply {
            put("displayMode", if (isDarkMode) 2 else 1) // 2 dark mode，1 light mode
            // Falls back to an empty risk type when no token is given.
            put("riskType", data?.riskType ?: "")
        }
        // The dialog times out after five seconds, and a touch outside it cancels it.
        val config = GTCaptcha4Config.Builder()
            .setDebug(false)
            .setLanguage(getLanguageCode(context))
            .setTimeOut(5_000)
            .setCanceledOnTouchOutside(true)
            .setParams(params)
            .build()
        return GTCaptcha4Client.getClient(context)
            .init(data?.captchaId, config)
    }

    private fun buildClient(context: Context, data: GtCaptchaToken?): GTCaptcha4Client? {
        return createClient(context, data, UserUtils.isAppDarkTheme(context))
    }

    /**
     * execute verify
     */
    fun verify(
        activity: Activity,
        captchaType: String,
        accountType: String,
        account: String,
        areaCode: String,
        configEntity: CaptchaConfigEntity,
        tag: String?,
        resultCallback: e
    ) {

        // Without a geetestV4 token nothing is reported or started; the callback's a() is the only
        // effect.
        val data = configEntity.geetestV4
        if (data == null) {
            resultCallback.a()
            return
        }
        reset()
        // Any accountType other than "email" is treated as a phone, and only then is the area code
        // stored.
        if ("email" == accountType) {
            email = account
        } else {
            phone = account
            this.areaCode = areaCode
        }

        // Tearing down the previous client first keeps at most one client alive in this helper.
        captchaClient?.destroy()
        captchaClient = null


        val client = buildClient(activity, data)
        client?.run {
            addOnSuccessListener { success, result ->
                handleCaptchaResult(configEntity, success, result, captchaType, data.riskType, tag, resultCallback)
                if (!success) {
                    // The start time is also updated after a failed attempt has been reported.
                    // Later elapsed times are measured from the most recent failure.
                    lastVerifyTime = System.currentTimeMillis()
                }
            }

            // The failure callback keeps a reference to this helper so that it can report through
            // the same account fields.
            addOnFailureListener(GeetestFailureCallback(resultCallback, tag, this@GeetestBridgeHelperV2, captchaType, data))

            addOnWebViewShowListener {
                // Reported as a success with openState 1 when the dialog is shown, measured from
                // the start time set below.
                reportCaptcha(true, captchaType, "", "", data.riskType, 1)
            }

            lastVerifyTime = System.currentTimeMillis()
            verifyWithCaptcha()
        }
        // Stored after the check has started, so the next verify() can destroy it.
        captchaClient = client
    }

    private class GeetestFailureCallback(
        private val callback: e,
        private val tag: String?,
        private val helper: GeetestBridgeHelperV2,
        private val type: String,
        private val data: GtCaptchaToken
    ) : GeetestFailureListener() {
        /**
         * a() runs first for any error. Codes "-13208", "60204" and "60205" also show a localized
         * toast and send an error report tagged "geetest". Every code except "-14460" is reported
         * once with openState 1, and every code is reported with openState 0; "60204" thus yields
         * a toast, an error report and two reports.
         */
        override fun a(errCode: String?, errMsg: String?) {
            callback.a()
            if ("-13208" == errCode || "60204" == errCode || "60205" == errCode) {
                AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.hp())
                CaptchaHelper.reportCaptchaError2("geetest", errCode, errMsg, tag)
            }
            if ("-14460" != errCode) {
                helper.reportCaptcha(false, type, errCode, errMsg, data.riskType, 1)
            }
            helper.reportCaptcha(false, type, errCode, errMsg, data.riskType, 0)
        }
    }

    /**
     * parse return data
     */
    private fun handleCaptchaResult(
        entity: CaptchaConfigEntity,
        success: Boolean,
        result: String?,
        type: String,
        riskLevel: String,
        tag: String?,
        callback: e
    ) {
        // The success report is sent before parsing, so a later parse failure is still reported as
        // a success.
        if (success) {
            reportCaptcha(true, type, "", "", riskLevel, 0)
            // Parse exceptions are caught and treated like a null result, which ends in a().
            val captcha = try {
                Gson().fromJson(result, GtCaptchaResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (captcha == null) {
                callback.a()
            } else {
                val json = HumanVerificationHelper.d(captcha, entity.sessionToken)
                val finalMsg = MapJsonConverter.c(json).toString()
                // URL-safe Base64 without line breaks keeps the encoded JSON on a single line
                // before it is wrapped under the "geetest" label.
                val token = TextHelper.k("geetest", Base64.encodeToString(finalMsg.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP))
                // An offline result still delivers the token, but it also sends a "bypass" error
                // report.
                if (captcha.isOffline) {
                    CaptchaHelper.reportCaptchaError2("geetest", "", "bypass", tag)
                }
                callback.b(token)
            }
        } else {
            // The SDK's result string becomes the report detail; on this path the callback is not
            // called at all.
            reportCaptcha(false, type, "", result, riskLevel, 0)
        }
    }

    companion object {
        /**
         * Lazily created, synchronized singleton shared by all callers.
         */
        val instance: GeetestBridgeHelperV2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GeetestBridgeHelperV2()
        }
    }
}
