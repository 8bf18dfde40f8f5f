/*
 * Runs a Geetest v4 captcha for an account check and turns its outcome into calls on a
 * caller-supplied callback. verify records the account, destroys any previous client, builds a new
 * one through createClient and buildClient, attaches listeners and then starts the captcha.
 * Successful results pass through handleVerifyResult, which parses, wraps and encodes them.
 * Offline results, and three specific failure codes, can hand off to RecaptchaBridgeHelper
 * instead. One shared instance holds the client, the start time and the account fields that
 * reportVerify reads for every tracked event, so calls from different flows share this state.
 */
package com.evnoto.client.app.utils.machineVerify

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.google.gson.Gson
import com.evnoto.client.app.utils.AppConfigUtil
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

class GeetestBridgeHelper {

    private var captchaClient: GTCaptcha4Client? = null
    /**
     * Millisecond timestamp set when verify starts and again after each unsuccessful result;
     * reportVerify converts the gap since then into whole seconds.
     */
    private var verifyStartTime = 0L
    /**
     * Filled on each verify call: the email for accountType "email", otherwise the phone and area
     * code. resetAccountInfo first empties all three, so the other kind of account never carries
     * over.
     */
    private var emailAddress: String? = ""
    private var phoneNumber: String? = ""
    private var areaCode: String? = ""

    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED mode makes concurrent first calls
         * still share one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GeetestBridgeHelper()
        }
        fun getInstance(): GeetestBridgeHelper {
            return instanceLazy.value
        }
    }

    private fun buildClient(
        context: Context,
        token: GtCaptchaToken?,
        isDark: Boolean
    ): GTCaptcha4Client {
        val params = HashMap<String, Any>().apply {
            // Dark theme maps to display mode 2 and light to 1; a null token or riskType sends an
            // empty riskType string.
            put("displayMode", if (isDark) 2 else 1)
            put("riskType", token?.riskType.orEmpty())
        }
        val config = GTCaptcha4Config.Builder()
            .setDebug(false)
            .setLanguage(getGeetestLanguage(context))
            .setTimeOut(5000)
            .setCanceledOnTouchOutside(true)
            .setParams(params)
            .build()
        // The captchaId comes from the token and is null when the token is null.
        return GTCaptcha4Client.getClient(context).init(token?.captchaId, config)
    }

    fun getGeetestLanguage(context: Context): String {
        val language = AppLanguageManager.r(context)
        // Languages not listed fall back to "eng", and several listed ones map to it as well; the
        // HK, TW and MO Chinese variants all share "zho-tw".
        return when (language) {
            LanguageType.VIETNAMESE.language -> "eng"
            LanguageType.INDONESIAN.language -> "ind"
            LanguageType.RUSSIAN.language -> "rus"
            LanguageType.JAPANESE.language -> "jpn"
            LanguageType.KOREAN.language -> "kor"
            LanguageType.TURKISH.language -> "eng"
            LanguageType.PORTUGUESE.language -> "pon"
            LanguageType.SPANISH.language -> "spa"
            LanguageType.GERMAN.language -> "deu"
            LanguageType.ITALIAN.language -> "eng"
            LanguageType.FILIPINO.language -> "eng"
            LanguageType.CHINESE.language -> "zho"
            LanguageType.CHINESE_HK.language -> "zho-tw"
            LanguageType.CHINESE_TW.language -> "zho-tw"
            LanguageType.CHINESE_MO.language -> "zho-tw"
            else -> "eng"
        }
    }

    private fun handleVerifyResult(
        configEntity: CaptchaConfigEntity,
        isSuccess: Boolean,
        result: String?,
        type: String,
        riskType: String,
        lang: String?,
        callback: e
    ) {
        if (isSuccess) {
            reportVerify(true, type, "", "", riskType, step = 0)
            var userInfo: GtCaptchaResult? = null
            // Malformed or null JSON leaves userInfo null, so callback.a() is called and nothing
            // is encoded.
            try {
                userInfo = Gson().fromJson(result, GtCaptchaResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (userInfo == null) {
                callback.a()
                return
            }
            val validate = HumanVerificationHelper.d(userInfo, configEntity.sessionToken)
            val data = MapJsonConverter.c(validate).toString()
            // Flag 10 is URL_SAFE (8) plus NO_WRAP (2), giving a single-line, URL-safe string.
            val base64Data = Base64.encodeToString(data.toByteArray(), 10)
            val vj = TextHelper.k("geetest", base64Data)
            // For an offline result, vj is passed to RecaptchaBridgeHelper only when a reCAPTCHA
            // config exists and the feature is enabled; otherwise the offline vj still reaches
            // callback.b after the error report.
            if (userInfo.isOffline) {
                CaptchaHelper.reportCaptchaError2("geetest", "", "bypass", lang)
                // reCAPTCHA 兜底
                if (configEntity.recaptcha != null && AppConfigUtil.getCommonConfig().isEnableRecapV3) {
                    RecaptchaBridgeHelper.instance.startVerification(configEntity.recaptcha.siteKey, type, vj, lang, callback, configEntity.sessionToken)
                    return
                }
            }
            callback.b(vj)
        } else {
            // On failure no callback method is called here; only the tracked event is sent.
            reportVerify(false, type, "", result, riskType, step = 0)
        }
    }

    fun resetAccountInfo() {
        emailAddress = ""
        phoneNumber = ""
        areaCode = ""
    }

    private fun reportVerify(isSuccess: Boolean, type: String, code: String?, msg: String?, riskType: String, step: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().a2(
            areaCode, phoneNumber, emailAddress, type, riskType, isSuccess, msg, code, elapsedSeconds(verifyStartTime), step
        )
    }

    private fun elapsedSeconds(startTime: Long): Long {
        // Integer division truncates, so 2999 ms reports as 2.
        return (System.currentTimeMillis() - startTime) / 1000
    }

    fun verify(
        activity: Activity, captchaType: String, accountType: String, account: String, areaCode: String, configEntity: CaptchaConfigEntity, lang: String?, resultCallback: e
    ) {
        // Without a geetestV4 token, callback.a() is called and no client is created.
        val token: GtCaptchaToken? = configEntity.geetestV4
        if (token == null) {
            resultCallback.a()
            return
        }
        resetAccountInfo()
        if ("email" == accountType) {
            emailAddress = account
        } else {
            phoneNumber = account
            this.areaCode = areaCode
        }
        // Destroying the previous client before replacing it leaves this instance with at most one
        // live captcha client.
        captchaClient?.destroy()
        captchaClient = null
        verifyStartTime = System.currentTimeMillis()
        captchaClient = createClient(activity, token)?.apply {
            addOnSuccessListener { isSuccess, result ->
                handleVerifyResult(configEntity, isSuccess, result, captchaType, token.riskType, lang, resultCallback)
                // Restarting the clock after an unsuccessful result makes the next report measure
                // from that point.
                if (!isSuccess) verifyStartTime = System.currentTimeMillis()
            }
            addOnFailureListener(object : GeetestFailureListener() {
                override fun a(code: String?, msg: String?) {
                    // Only these three codes try the reCAPTCHA fallback or show a toast; any other
                    // code just calls a().
                    if (code == "-13208" || code == "60204" || code == "60205") {
                        // reCAPTCHA 兜底
                        if (configEntity.recaptcha != null && AppConfigUtil.getCommonConfig().isEnableRecapV3) {
                            RecaptchaBridgeHelper.instance.startRecaptcha(configEntity.recaptcha.siteKey, captchaType, lang, resultCallback, configEntity.sessionToken)
                        } else {
                            resultCallback.a()
                            AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.hp())
                        }
                        CaptchaHelper.reportCaptchaError2("geetest", code, msg, lang)
                    } else {
                        resultCallback.a()
                    }
                    // Code -14460 skips the step 1 report, while every failure sends a step 0
                    // report.
                    if (code != "-14460") {
                        reportVerify(false, captchaType, code, msg, token.riskType, step = 1)
                    }
                    reportVerify(false, captchaType, code, msg, token.riskType, step = 0)
                }
            })
            addOnWebViewShowListener {
                reportVerify(true, captchaType, "", "", token.riskType, step = 1)
            }
            // The captcha starts only after all three listeners are attached.
            verifyWithCaptcha()
        }
    }

    fun createClient(context: Context, token: GtCaptchaToken?): GTCaptcha4Client? {
        // The theme is read on each call, so every new client follows the current dark setting.
        val isDark = UserUtils.isAppDarkTheme(context)
        return buildClient(context, token, isDark)
    }


}
