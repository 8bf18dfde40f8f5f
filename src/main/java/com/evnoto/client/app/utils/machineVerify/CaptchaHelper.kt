/*
 * Fetches the captcha configuration for a scene from the server and sends the user down one of
 * three paths: an offline token passed straight to the callback, reCAPTCHA, or Geetest.
 * fetchCaptchaConfig sends the query, and CaptchaConfigObserver receives the response on the main
 * thread and picks the path. The activity, account details and token tag travel inside the
 * observer, so the chosen helper gets them unchanged. reportCaptchaError2 posts a captcha failure
 * and ignores the outcome.
 */
package com.evnoto.client.app.utils.machineVerify

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.evnoto.client.app.AppConfig.SendVerfType
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.api.service.UserService
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.account.CaptchaConfigEntity
import com.microsoft.clarity.ma.TextHelper
import io.reactivex.observers.DisposableObserver as b
import com.microsoft.clarity.qa.e
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object CaptchaHelper {

    /**
     * True when the scene type is in the common config's googleCaptchaList, which is one of the
     * conditions the observer needs before trying reCAPTCHA.
     */
    fun isGoogleCaptcha(captchaType: String): Boolean {
        return AppConfigUtil.getCommonConfig().googleCaptchaList.contains(captchaType)
    }

    /**
     * 获取人机验证配置信息
     * @param activity
     * @param captchaType 人机验证使用场景 使用 SendVerfType.LOGIN 等的 type
     *
     * @param accountType 验证接口发送类型
     *
     * @param account 当前账号 邮箱或者手机号
     * @param areaCode 当前账号手机区号前缀
     * @param sendSmsAreaCode 短信前缀代码
     */
    fun fetchCaptchaConfig(
        activity: Activity?, captchaType: String, accountType: String,
        account: String, areaCode: String, sendSmsAreaCode: String, onResultCallback: e?,
        isForceGeetest: Boolean
    ) {
        // Without a callback no request is sent at all.
        if (onResultCallback == null) {
            return
        }
        // The helpers started by the observer need a non-null Activity, so callback.a() is called
        // before any network work.
        activity ?: run {
            onResultCallback.a()
            return
        }
        // The same tag goes to queryCaptchaConfig and, through the observer, to the helpers, so
        // both calls use one value for a given scene.
        val removedTokenTag = if (captchaType === SendVerfType.MODIFY_PHONE.type
            || captchaType === SendVerfType.BINDINGPHONE.type
        ) {
            //removedTokenTag 如果是修改手机或者绑定手机将此值赋空值
            ""
        } else {
            "RemoveTokenTag"
        }
        // The cast throws if the application object is not a com.jess.arms.base.App.
        val appComponent =
            (UserUtils.getAppContext().applicationContext as com.jess.arms.base.App).appComponent
        // The query runs on the io scheduler, and its result arrives on the main thread because
        // the branch taken in onNext works with the activity.
        appComponent
            .k()
            .a(UserService::class.java)
            .queryCaptchaConfig(
                captchaType,
                sendSmsAreaCode,
                removedTokenTag
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CaptchaConfigObserver(
                onResultCallback, captchaType, isForceGeetest, activity,
                accountType, account, areaCode, removedTokenTag
            ))
    }

    /**
     * A new instance is made for each request and keeps every argument of that fetchCaptchaConfig
     * call for the branch chosen in onNext.
     */
    class CaptchaConfigObserver(
        private val callback: e, private val captchaType: String,
        private val forceGeetest: Boolean, private val activity: Activity,
        private val accountType: String, private val account: String, private val areaCode: String,
        private val userTokenTag: String
    ) : b<BaseJson<CaptchaConfigEntity>>() {
        override fun onNext(captchaConfigEntityBaseJson: BaseJson<CaptchaConfigEntity>) {
            // A response without data goes to callback.a(), and no captcha is attempted.
            val captchaConfigEntity = captchaConfigEntityBaseJson.data ?: run {
                callback.a()
                return
            }
            // Offline mode skips any interactive check: {"sessionToken":"..."} is Base64 encoded
            // URL-safe without line breaks, combined with "geetest" by TextHelper.k and handed to
            // callback.b.
            if (captchaConfigEntity.isOffline) {
                val json = Gson().toJson(mapOf("sessionToken" to captchaConfigEntity.sessionToken))
                val captchaInfoResult = TextHelper.k(
                    "geetest",
                    Base64.encodeToString(
                        json.toByteArray(),
                        Base64.URL_SAFE or Base64.NO_WRAP
                    )
                )
                callback.b(captchaInfoResult)
            } else if (captchaConfigEntity.recaptcha != null
                && AppConfigUtil.getCommonConfig().isEnableRecapV3
                && CaptchaHelper.isGoogleCaptcha(captchaType) && !forceGeetest
            ) {
                // reCAPTCHA runs only when the response has a recaptcha block, the config enables
                // it, the scene is in the Google list and Geetest is not forced; if any one of
                // these fails, the Geetest branch below runs.
                RecaptchaBridgeHelperV2.instance.startRecaptchaV2(
                    activity, captchaType, accountType, account, areaCode,
                    captchaConfigEntity, userTokenTag, callback
                )
            } else {
                GeetestBridgeHelper.getInstance().verify(
                    activity, captchaType, accountType, account, areaCode,
                    captchaConfigEntity, userTokenTag, callback
                )
            }
        }

        override fun onComplete() {}

        /**
         * A failed config request also ends in callback.a(), the same as a response with no data.
         */
        override fun onError(e: Throwable) {
            callback.a()
        }

    }

    /**
     * Sends for example [{"type":"recaptcha","code":"","msg":"..."}] with the tag, but drops the
     * report silently if there is no context or building the JSON throws.
     */
    fun reportCaptchaError2(captchaType: String?, code: String?, msg: String?, userTokenTag: String?) {
        val context: Context = UserUtils.getAppContext() ?: return
        val jsonArray = JSONArray()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("type", captchaType)
            jsonObject.put("code", code)
            jsonObject.put("msg", msg)
            jsonArray.put(jsonObject)
        } catch (e: Exception) {
            return
        }
        val requestBody = jsonArray.toString().toRequestBody("application/json".toMediaType())
        val appComponent = (context.applicationContext as com.jess.arms.base.App).appComponent
        appComponent.k()
            .a(UserService::class.java)
            .reportCaptchaError(requestBody, userTokenTag)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ReportResultObserver())
    }

    /**
     * Every event is ignored, so callers can fire a report without waiting on it or handling its
     * result.
     */
    class ReportResultObserver : b<BaseJson<String>>() {
        override fun onNext(baseJson: BaseJson<String>) {

        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {}
    }
}
