/*
 * Answers a Flutter method channel on the native side. onMethodCall logs each call and switches on
 * the method name, then either replies at once or hands the MethodChannel.Result to a helper or
 * async callback that replies later. The helper methods build reply payloads, usually maps or Gson
 * JSON strings, from app config, market and contract caches, user state, localization and device
 * data. Formatting and network work runs on RxJava io schedulers or a coroutine on Dispatchers.IO
 * and returns to the main thread before replying. Image cropping spans two entry points: the
 * uploadImage case starts a crop with request code 100 or 101, and onActivityResult routes results
 * for those codes to the KYC crop handler.
 */
package com.evnoto.client.flutter.bridge.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.google.common.base.Splitter
import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.evnoto.appconfig.data.AppCommonConfig
import com.evnoto.client.abtest.ABJumper
import com.evnoto.client.account.passkey.PasskeyHelper
import com.evnoto.client.app.AppConfig.SendVerfType
import com.evnoto.client.app.GlobalConfiguration
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.alilog.TopicType
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.DeviceUtils
import com.evnoto.client.app.utils.NetInitHelper
import com.evnoto.client.app.utils.PrivateDataUtils
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.app.utils.WithdrawUtil
import com.evnoto.client.app.utils.machineVerify.CaptchaHelper
import com.evnoto.client.flutter.model.ServerTimeDiffData
import com.evnoto.client.flutter.model.SymbolDataConvertData
import com.evnoto.client.flutter.model.SymbolScaleModel
import com.evnoto.client.flutter.utils.FlutterKycPluginUtils
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.api.service.AssetService
import com.evnoto.client.mvp.model.api.service.UserService
import com.evnoto.client.mvp.model.entity.CountryEntity
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity
import com.evnoto.client.mvp.model.entity.assets.CurrencyItemEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvp.ui.widget.dialog.WithdrawBindDialogWrapper
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialogWrapper
import com.evnoto.client.mvp.ui.widget.dialog.share.EarnProfitsInfo
import com.microsoft.clarity.account.LoginHelper
import com.microsoft.clarity.account.RegisterTracker
import com.microsoft.clarity.activityresult.ActivityResultListener
import com.microsoft.clarity.alilog.AliLogger
import com.jess.arms.base.App
import com.microsoft.clarity.bridge.PermissionRequester
import com.microsoft.clarity.bridge.ServerTimeConverter
import com.microsoft.clarity.xc.FlutterSymbolDataConverter
import com.microsoft.clarity.bridge.TopActivity
import com.microsoft.clarity.captcha.CaptchaResultCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.common.AssetListUtils
import com.microsoft.clarity.common.ClipboardUtils
import com.microsoft.clarity.common.ColorTypeUtils
import com.microsoft.clarity.common.CrcHelper
import com.microsoft.clarity.common.DecimalUtils
import com.microsoft.clarity.common.DeviceInfoHelper
import com.microsoft.clarity.common.FileUtils
import com.microsoft.clarity.common.LanguageUtils
import com.microsoft.clarity.utils.MarketManager
import com.microsoft.clarity.common.OtcJumper
import com.microsoft.clarity.common.PasskeySupportChecker
import com.microsoft.clarity.common.ResourceUtils
import com.microsoft.clarity.ma.j as SharedPrefs
import com.microsoft.clarity.util.StringUtils
import com.microsoft.clarity.common.TradeJumper
import com.microsoft.clarity.common.TimeZoneUtils
import com.microsoft.clarity.container.FlutterContainerManager
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.keys.PreferenceKeys
import com.microsoft.clarity.keys.UrlHelper
import com.microsoft.clarity.language.LanguageDataManager
import com.microsoft.clarity.xk.b as LifecycleBinder
import com.microsoft.clarity.locale.LocaleUtils
import com.microsoft.clarity.ql.f as EventLogger
import com.microsoft.clarity.maintenance.MaintenanceConfigHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jess.arms.mvp.IView as BaseView
import com.jess.arms.utils.DataHelper as SharedPrefUtils
import io.reactivex.Observable
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import io.reactivex.schedulers.Schedulers
import com.microsoft.clarity.sensors.SensorsParams
import com.microsoft.clarity.strings.StringRes
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.analytics.Analytics
import com.microsoft.clarity.number.NumberUtils
import com.microsoft.clarity.tracking.PageTracker
import com.microsoft.clarity.ae.d as WafTokenManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.flutter.embedding.android.FlutterActivity
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.simple.eventbus.EventBus

/**
 * Holds no fields of its own. Everything it reads or writes lives in the singletons, preference
 * stores and caches it calls, so one instance serves every call the same way.
 */
class CommonBridgeImpl : MethodChannel.MethodCallHandler, ActivityResultListener {
  fun getThemeModel(): Int = 1

  /**
   * Uses the application context rather than an activity, so it works with no screen on top. The
   * map comes from buildEnvParams, and the getEnvParams case sends it as a Gson JSON string.
   */
  fun getEnvParams(): Map<String, Any?> {
    val context = UserUtils.getAppContext()
    return buildEnvParams(context)
  }

  /**
   * configType is the whole channel argument. Most keys read getAppCommonConfig(), which is null
   * with no top activity. Then depositAutoGenerateAddress and both camera flags fall back to true,
   * useNativeKYCUploadPhotoPage to an empty list and openRewordForRegistered to false, while the
   * remaining keys reply null. The three bill time keys call AppConfigUtil directly, so they do
   * not depend on a top activity. Unknown keys reply notImplemented.
   */
  fun getCommonConfig(configType: String, result: MethodChannel.Result) {
    when (configType) {
      "depositAutoGenerateAddress" -> result.success(getAppCommonConfig()?.isDepositAutoGenerateAddress ?: true)
      "useCustomerCameraForKycTakePicture" -> result.success(
        mapOf(
          "android" to (getAppCommonConfig()?.useCustomerCameraForKycTakePicture?.android ?: true),
          "ios" to (getAppCommonConfig()?.useCustomerCameraForKycTakePicture?.ios ?: true)
        )
      )

      "useNativeKYCUploadPhotoPage" -> result.success(getAppCommonConfig()?.useNativeKYCUploadPhotoPage ?: emptyList<String>())


      "assetSpotExportConfig" -> result.success(getAppCommonConfig()?.assetSpotExportConfig)
      "quickWithdrawPerDayMaxLimit" -> result.success(getAppCommonConfig()?.quickWithdrawPerDayMaxLimit)
      "assetStatementExportConfig" -> result.success(getAppCommonConfig()?.assetStatementExportConfig)
      "googleCaptchaList" -> result.success(getAppCommonConfig()?.googleCaptchaList)
      "fundBillMaximumTimeLimit" -> result.success(AppConfigUtil.getCommonConfig().fundBillMaximumTimeLimit)
      "quickWithdrawCanChoosePerAmountLimits" -> result.success(getAppCommonConfig()?.quickWithdrawCanChoosePerAmountLimits)
      "openRewordForRegistered" -> result.success(getAppCommonConfig()?.isOpenRewordForRegistered ?: false)
      "contractBillMaximumTimeLimit" -> result.success(AppConfigUtil.getCommonConfig().contractBillMaximumTimeLimit)
      "contractBillMaximumTimeRange" -> result.success(AppConfigUtil.getCommonConfig().contractBillMaximumTimeRange)
      else -> result.notImplemented()
    }
  }

  /**
   * Replies with a flat string map. A null entity yields an empty map, and each null field becomes
   * an empty string, so Flutter receives either no keys or all six.
   */
  private fun sendCountryResult(result: MethodChannel.Result, entity: CountryEntity?) {
    val data = mutableMapOf<String, String>()
    if (entity != null) {
      data["en"] = entity.englishName.orEmpty()
      data["cn"] = entity.countryName.orEmpty()
      data["mobileCode"] = entity.areaCode.orEmpty()
      data["enableVoice"] = entity.enableVoice.orEmpty()
      data["code"] = entity.code.orEmpty()
      data["pinyin"] = entity.pinyin.orEmpty()
    }
    result.success(data)
  }

  /**
   * Gates the config on TopActivity.currentActivity(). The config itself comes from AppConfigUtil,
   * but with no current activity the caller gets null and must apply its own defaults, as
   * getCommonConfig does.
   */
  fun getAppCommonConfig(): AppCommonConfig? {
    TopActivity.currentActivity()?.let {
      return AppConfigUtil.getCommonConfig()
    }
    return null
  }

  private fun copyToClipBoard(result: MethodChannel.Result, call: MethodCall) {
    var activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity()
    val text = call.argument<String>("content") ?: ""
    var msg = call.argument<String>("msg") ?: ""
    // An absent or empty msg is replaced by the common copy tip string before copying. The copied
    // text is passed to ClipboardUtils.copy in two argument positions.
    if (TextUtils.isEmpty(msg)) {
      msg = StringRes.common_copy_tips
    }
    ClipboardUtils.copy(activity, text, text, "info", msg, true)
    result.success(true)
  }

  /**
   * Gson turns a null entity into the string "null". So the remote path of getUserInfo can reply
   * "null", whereas the cached path serialises a non-null user.
   */
  private fun sendUserInfo(result: MethodChannel.Result, entity: UserInfoEntity?) {
    val content = Gson().toJson(entity)
    result.success(content)
  }

  fun getConfigureUrlsJson(): String {
    val activity = TopActivity.currentActivity()
    val configureUrl = AppConfigUtil.getUrlConfig()
    val gson = Gson()
    // LinkedHashMap keeps the supportUrlList entries in their own order and appends supportUrl
    // after them. If the list already holds a "supportUrl" key, put replaces that value in its
    // original position. Example: list {"faq":"u1"} with supportUrl "u2" gives
    // {"faq":"u1","supportUrl":"u2"}, and a null supportUrl stores an empty string.
    val map = LinkedHashMap<String, String>()
    if (configureUrl.urlConfig?.supportUrlList != null) {
      map.putAll(configureUrl.urlConfig!!.supportUrlList)
    }
    map.put("supportUrl", configureUrl.urlConfig?.supportUrl ?: "")
    return gson.toJson(map)
  }


  /**
   * Derives a spot symbol for goSpotTradePage when Flutter sends no symbol. "USDT" itself maps to
   * an empty string. Any other currency becomes <currency>_USDT, kept only if MarketManager knows
   * it. Example: "BTC" gives "BTC_USDT" when that market exists, otherwise "".
   */
  fun getSpotTradeSymbol(currency: String): String {
    return if ("USDT".equals(currency)) {
      ""
    } else {
      val symbol = StringUtils.concat(currency, "_", "USDT")
      if (MarketManager.getInstance().hasSymbol(symbol))
        symbol
      else
        ""
    }
  }

  /**
   * Contract counterpart of getSpotTradeSymbol. The suffix is _USD, and the symbol is kept only
   * when ContractCache has an entity flagged active or suspended. A missing entity makes the check
   * null == true, which is false. Example: "ETH" gives "ETH_USD" or "".
   */
  fun getContractTradeSymbol(currency: String): String {
    return if ("USDT".equals(currency)) {
      ""
    } else {
      val symbol = StringUtils.concat(currency, "_", "USD")
      if (ContractCache.getSymbolEntity(symbol)?.isActiveOrSuspendSymbol == true)
        symbol
      else
        ""
    }
  }


  /**
   * The current activity serves as a guard and as the argument for openRateSetting;
   * openContractNotice is called without it. A null or unknown route does nothing, and the
   * nativeABJumper case replies 1 either way.
   */
  fun jumpToNativeRoute(pageRouteName: String?) {
    val context = TopActivity.currentActivity() ?: return
    when (pageRouteName) {
      "/settings/notice/contract" -> ABJumper.openContractNotice()
      "/rate/setting" -> ABJumper.openRateSetting(context)
    }
  }

  /**
   * The channel params map is cast to HashMap before WebActivity.start receives it. A null map
   * passes through the nullable cast.
   */
  fun openWebView(url: String?, title: String?, params: Map<String, String>?) {
    val app = UserUtils.getAppContext() as App
    app.appComponent.c().g()?.let {
      WebActivity.start(it, title, url, params as HashMap<String, String>?)
    }
  }

  /**
   * Both scales fall back to 8 when MarketManager has no entry, so unknown symbols still get a
   * precision. Example: an unlisted "XYZ_USDT" gives SymbolScaleModel(8, 8).
   */
  fun getSymbolScaleModel(symbol: String): SymbolScaleModel {
    val priceScale = MarketManager.getInstance().getSymbol(symbol)?.priceScale ?: 8
    val quantityScale = MarketManager.getInstance().getSymbol(symbol)?.quantityScale ?: 8
    return SymbolScaleModel(priceScale, quantityScale)
  }

  /**
   * type picks one of the AppToast helpers. Types -1, 0, 1, 2 and 4 drop an empty message. Type 3
   * passes the message to TopActivity.showMessage even when empty. Any other type shows nothing.
   */
  fun showToast(type: Int, message: String) {
    when (type) {
      -1, 0 -> message.ifEmpty { null }?.let { AppToast.l(it) }
      1 -> message.ifEmpty { null }?.let { AppToast.t(it) }
      2 -> message.ifEmpty { null }?.let { AppToast.o(it) }
      3 -> TopActivity.showMessage(message)
      4 -> message.ifEmpty { null }?.let { AppToast.x(it, UserUtils.getAppContext(), -97) }
    }
  }


  /**
   * Builds a multipart part named "file" from the local path and posts it through UserService. The
   * unwrapped response is bound to the top Flutter activity through LifecycleBinder, and
   * UploadFileIdCallback replies to Flutter.
   */
  fun uploadFile(call: MethodCall, path: String, result: MethodChannel.Result) {
    // The cast throws when the top container activity is missing or is not a FlutterActivity.
    // Because this runs synchronously inside onMethodCall, the outer catch turns it into
    // result.error.
    val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() as FlutterActivity
    val file = File(path)
    val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    val type = FileUtils.getExtension(file.path)
    var fileName = file.name
    // The extension is added only when the name has no dot and FileUtils reports one. Example:
    // name "scan" with extension "png" becomes "scan.png". Names that already contain a dot are
    // sent unchanged.
    if (!fileName.contains(".") && type != null) {
      fileName += "." + type
    }
    val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
    val service = MyApplication.getRepositoryManager().obtainRetrofitService(UserService::class.java)
    // Only the avatar upload shows the loading indicator: doOnSubscribe shows it when the request
    // starts, and doFinally hides it on success, error or disposal. The verify-file upload sends
    // type and mfaToken, with null becoming "". It also sends either "RemoveTokenTag" or "",
    // chosen by the removeTokenTag flag.
    val uploader = if (call.method == "uploadAvatar") {
      service.uploadAvatarImage(body)
        .doOnSubscribe { TopActivity.showLoading() }
        .doFinally { TopActivity.hideLoading() }
    } else {
      val type = call.argument<String>("type")
      val mfaToken = call.argument<String>("mfaToken")
      val removeTokenTag = call.argument<Boolean>("removeTokenTag") == true
      service.uploadSecItemLostVerifyFile(type, mfaToken ?: "", if (removeTokenTag) "RemoveTokenTag" else "", body)
    }

    val request = ApiResponseUnwrapper.netResultCreator(uploader)
    LifecycleBinder.a(request, activity).subscribe(UploadFileIdCallback(result, call))
  }

  private fun hideLoadingDialog() {
    TopActivity.hideLoading()
  }

  /**
   * Returns a map, not JSON. version and client-version carry the same version name, uuid and
   * device-id carry the same device id, and platform, type and client are fixed literals.
   */
  private fun getS3BaseParams(): Map<String, Any?> {
    val baseParams = NetInitHelper.getInstance().configUrl
    val backupConfigUrl = NetInitHelper.getInstance().configBackupUrl
    val params = mutableMapOf<String, Any?>(
      "cdnConfigUrl" to baseParams,
      "backupConfigUrl" to backupConfigUrl,
      "platform" to "android",
      "type" to "0",
      "version" to StringUtils.getVersionName(MyApplication.getApplicationInstance()),
      "uuid" to DeviceUtils.getDeviceId(MyApplication.getApplicationInstance()),
      "device-id" to DeviceUtils.getDeviceId(MyApplication.getApplicationInstance()),
      "user-agent" to DeviceUtils.getUserAgent(),
      "client" to "Android",
      "client-version" to StringUtils.getVersionName(MyApplication.getApplicationInstance()),
      "service-provider" to DeviceUtils.getSimOperator(MyApplication.getApplicationInstance()),
      "timezone" to TimeZoneUtils.getTimeZone()
    )
    // uid is added only when both the token and the digital id are non-empty. A logged-out user,
    // or one whose id is not yet known, gets no uid key at all.
    val token = GlobalConfiguration.getToken(MyApplication.getApplicationInstance())
    if (!TextUtils.isEmpty(token)
      && !TextUtils.isEmpty(UserController.getDigitalId2())
    ) {
      params["uid"] = UserController.getDigitalId2()
    }
    return params
  }


  fun trackSensorsEvent(eventKey: String?, params: Map<String, Any?>?) {
    Analytics.track(eventKey, params)
  }

  /**
   * Looks up a string by its resource label. The getString case passes the raw channel argument as
   * that label.
   */
  fun getLocalizedString(localizedLabel: String): String {
    return ResourceUtils.getString(localizedLabel)
  }


  /**
   * Shares five keys and their sources with buildEnvParams. In place of uuid and ip it adds a
   * clone of the ResourceUtils localized map. The getAppResource case calls it on the io
   * scheduler.
   */
  fun getLocalizedParams(context: Context): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["sysLanguage"] = LanguageUtils.getSysLanguage()
    map["appLanguage"] = LanguageUtils.getSPLanguage(context)
    map["isDarkTheme"] = UserUtils.isAppDarkTheme(context)
    map["isRtl"] = LocaleUtils.isRtl()
    map["colorType"] = ColorTypeUtils.getColorType()
    val localizedMap = ResourceUtils.getInstance().getLocalizedMap().clone()
    map["localizedMap"] = localizedMap
    return map
  }

  /**
   * Fills the display fields on each entity in place and returns a new list holding the same
   * objects in the same order. A positive available balance gets a formatted amount and a USDT
   * valuation, with an empty usdtAvailable read as "0". Zero or negative balances get the ZERO
   * constant and the approximate-suffix format applied to ZERO.
   */
  fun formatCurrencyList(currencyList: List<CurrencyItemEntity>): List<CurrencyItemEntity> {
    val list = ArrayList<CurrencyItemEntity>(currencyList.size)
    currencyList.forEach {
      val pair =
        if (NumberUtils.compare(it.available, NumberUtils.ZERO) > 0) {
          val available = DecimalUtils.formatAmount(StringUtils.toPlainNumber(it.available), true)
          val usdt = StringUtils.formatValuation(
            if (TextUtils.isEmpty(it.usdtAvailable)) "0" else it.usdtAvailable,
            "USDT",
            true
          )
          Pair(available, usdt)
        } else {
          val available: String? = NumberUtils.ZERO
          val usdt = String.format(ValuationHelper.getInstance().approxSuffixFormat, NumberUtils.ZERO)
          Pair(available, usdt)
        }

      it.availableFormatted = pair.first
      it.usdtAvailableFiatFormatted = pair.second

      it.icon = it.icon
      // iconFullUrl is set to the same value as icon.
      it.iconFullUrl = it.icon
      it.uiDisplayName = it.uiDisplayName
      it.marketType = it.marketType

      it.openTime = it.openTime
      it.isOffline = it.isOffline

      list.add(it)
    }
    return list
  }

  /**
   * Serves the cached asset list unless forceUpdate is set or no cache exists. The network path
   * converts the response and stores it with saveAssets, so later non-forced calls hit the cache.
   * It then formats and serialises the list on the io scheduler, and JsonApiCallback replies on
   * the main thread.
   */
  fun requestAssetList(forceUpdate: Boolean, result: MethodChannel.Result) {
    val cache: List<CurrencyItemEntity>? = AssetListUtils.getCachedAssets()
    if (forceUpdate || cache == null) {
      val observable = MyApplication.getRepositoryManager().obtainRetrofitService(AssetService::class.java).getAssetSpotNew()

      ApiResponseUnwrapper.netResultCreator(observable)
        .subscribeOn(Schedulers.io())
        .map { assetEntity ->
          val b = AssetListUtils.toCurrencyList(assetEntity.assets)
          AssetListUtils.saveAssets(b)
          // If toCurrencyList returns null, b!! throws inside map. RxJava routes that to the
          // subscriber's error path, not to onMethodCall's catch.
          Gson().toJson(formatCurrencyList(b!!))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(JsonApiCallback(result))
    } else {
      // Observable.just only moves formatting and JSON work on the cached list to the io
      // scheduler. The reply is sent from doOnNext after observeOn switches back to the main
      // thread, where Flutter expects results.
      Observable.just(true)
        .subscribeOn(Schedulers.io())
        .map {
          Gson().toJson(formatCurrencyList(cache))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { result.success(it) }
        .subscribe()
    }
  }

  /**
   * Unlike getLocalizedParams, it carries the device id and the ucenter ip and has no localized
   * strings.
   */
  fun buildEnvParams(context: Context): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["sysLanguage"] = LanguageUtils.getSysLanguage()
    map["appLanguage"] = LanguageUtils.getSPLanguage(context)
    map["isDarkTheme"] = UserUtils.isAppDarkTheme(context)
    map["isRtl"] = LocaleUtils.isRtl()
    map["uuid"] = DeviceUtils.getDeviceId(context)
    map["ip"] = UserUtils.getUcenterIp()
    map["colorType"] = ColorTypeUtils.getColorType()
    return map
  }

  private fun getLanguageData(result: MethodChannel.Result) {
    val data = LanguageDataManager.getLanguageData()
    result.success(Gson().toJson(data))
  }

  /**
   * Each call creates a new scope on the main dispatcher with its own Job. The scope is not
   * stored, so a coroutine launched from it is tied to no activity or handler lifecycle.
   */
  fun getMainScope() = CoroutineScope(Dispatchers.Main + Job())


  /**
   * Forwards only two kinds of Flutter log. A FlutterError under the diagnostic topic is formatted
   * into page info, exception and stack trace sections. Any PiracyChecker source is sent as the
   * map's toString. Every other topic and source pair is dropped. Non-string exception or
   * stackTrace values become empty, and a missing topPageInfo prints as "null".
   */
  fun sendAliLog(topic: String, source: String, log: Map<String, Any?>) {
    if (TopicType.DIAGNOSTIC.topic == topic && "FlutterError" == source) {
      val exception = (log["exception"] as? String).orEmpty()
      val stackTrace = (log["stackTrace"] as? String).orEmpty()
      val pageInfo = log["topPageInfo"].toString()
      AliLogger.log(
        SourceType.DIAGNOSTIC_FLUTTER_ERROR,
        "\npageInfo : $pageInfo\n\nexception : \n$exception\n\nstackTrace : \n$stackTrace"
      )
    } else if ("PiracyChecker" == source) {
      AliLogger.log(SourceType.DIAGNOSTIC_PIRACY_CHECKER, log.toString())
    }

  }


  /**
   * PasskeyHelper sees every result first, whatever the request code. The early return fires only
   * when the result is not OK and there is no data. A non-OK result that still carries data goes
   * on to the crop handler with its real resultCode.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    PasskeyHelper.onActivityResult(requestCode, resultCode, data)
    if (resultCode != Activity.RESULT_OK && data == null) {
      return
    }
    when (requestCode) {
      // uploadImage uses 101 for camera crops and 100 otherwise. Handling needs both a top
      // container activity and non-null data; without them the result is ignored.
      100, 101 -> {
        // 处理图片裁剪结果
        val activity =
          FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() ?: return
        if (data == null) {
          return
        }
        FlutterKycPluginUtils.handleCropResult(activity, data, requestCode, resultCode)
      }
    }
  }


  /**
   * Each case reads its input either by key with call.argument or as the whole payload through
   * call.arguments, matching what Flutter sends. Cases that start async work pass result on and
   * return without replying here.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    EventLogger.o("FlutterBridge").a("[" + Thread.currentThread() + "] onMethodCall " + call.method)
    try {
      when (call.method) {
        "nativeABJumper" -> {
          val pageRouteName = call.argument<String>("pageRouteName")
          jumpToNativeRoute(pageRouteName)
          result.success(1)
        }

        "goSpotTradePage" -> {
          val s = call.argument<String>("currency") ?: ""
          val symbol = call.argument<String>("symbol") ?: ""
          var activity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          // An explicit symbol from Flutter wins. Only an empty or missing symbol falls back to
          // deriving one from currency. Example: currency "BTC" with no symbol opens "BTC_USDT" if
          // listed, or "" otherwise. The Flutter container is finished after the jump.
          ABJumper.openSpotTrade(symbol.ifEmpty { getSpotTradeSymbol(s) }, null)
          activity.finish()
          result.success(true)
        }

        "goDepositPage" -> {
          val currency = call.argument<String>("currency") ?: ""
          ABJumper.openDepositHome(FlutterContainerManager.getInstance().getTopContainer().getContainerActivity(), currency)
        }

        "goContractTradePage" -> {
          val contractCurrency = call.argument<String>("currency") ?: ""
          val symbol = call.argument<String>("symbol") ?: ""
          var activity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          // Same pattern as goSpotTradePage, but it derives a _USD contract symbol through
          // getContractTradeSymbol. It also finishes the container afterward.
          TradeJumper.openContractTrade(activity, symbol.ifEmpty { getContractTradeSymbol(contractCurrency) }, "划转")
          activity.finish()
          result.success(true)
        }

        "goOtcTradePage" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          // The container is finished after opening OTC, as in the trade cases.
          OtcJumper.openOtc(activity, "11")
          activity.finish()
          result.success(true)
        }

        "getEnvParams" -> result.success(Gson().toJson(getEnvParams()))

        "getAppResource" -> {
          // The localized map and its JSON are built on the io scheduler. The reply is sent from
          // doOnNext once observeOn returns to the main thread.
          val single = Observable.just(true)
          single.subscribeOn(Schedulers.io())
            .map {
                EventLogger.o("xxxx").e("COMMON_GET_APP_RESOURCE gson 处理")
                Gson().toJson(getLocalizedParams(UserUtils.getAppContext()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result.success(it) }
            .subscribe()
        }

        "getSpotPrecision" -> {
            // The payload is a plain list of symbols, and the reply maps each symbol to its
            // scales. Example: ["BTC_USDT"] gives {"BTC_USDT": {"priceScale": p, "quantityScale":
            // q}}. Duplicates overwrite the same key, and unknown symbols get 8 and 8.
            val symbol = call.arguments as MutableList<String>
          var methodResult = mutableMapOf<String, Any>()
          for (i in symbol) {
            val symbolPrecisionInfo = getSymbolScaleModel(symbol = i)
            val precisionInfo = LinkedHashMap<String, Any>()
            precisionInfo.put("priceScale", symbolPrecisionInfo.priceScale)
            precisionInfo.put("quantityScale", symbolPrecisionInfo.quantityScale)
            methodResult.put(i, precisionInfo)
          }
          result.success(methodResult)
        }

        "getLocalized" -> {
          // Unlike getAppResource, this serialises the live localized map on the calling thread
          // without cloning it.
          result.success(Gson().toJson(ResourceUtils.getInstance().getLocalizedMap()))
        }

        "getS3BaseParams" -> result.success(getS3BaseParams())

        "getCommonConfig" -> getCommonConfig(call.arguments as String, result)
        "copyToClipBoard" -> copyToClipBoard(result, call)
        "getVersion" -> result.success(StringUtils.getVersionName(UserUtils.getAppContext()))
        "getAssetList" -> {
          val forceUpdate = call.argument<Boolean>("forceUpdate") ?: false
          requestAssetList(forceUpdate, result)
        }

        "showEarnShare" -> {
          val currentActivity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          val totalProfit = call.argument<String>("totalProfit") ?: ""
          val yesterdayProfit = call.argument<String>("yesterdayProfit") ?: ""
          BaseShareDialogWrapper.launch(currentActivity!!, EarnProfitsInfo(totalProfit, yesterdayProfit))
          result.success(null)
        }

        "getFlutterAB" -> {
          val channel = call.argument<String>("type")
          val value: Boolean = true
          result.success(value)
        }

        "getWithdrawalNoArrivedUrl" -> {
          result.success(UrlHelper.getWithdrawalNoArrivedUrl())
        }

        "getUserInfo" -> {
          // A cached user is serialised and sent immediately. Otherwise the remote fetch replies
          // later through sendUserInfo.
          val userInfo = UserController.getInstance().getUserInfo()
          if (userInfo == null) {
            UserController.getInstance().getRemoteUserWithCallback {
              sendUserInfo(result, it)
            }
          } else {
            result.success(Gson().toJson(userInfo))
          }
        }

        "isUserLogin" -> {
          result.success(UserUtils.isLoggedIn())
        }

        "ucenterEncryptPassword" -> {
          val account = call.argument<String>("account")
          val password = call.argument<String>("password")
          // A null encryption result is replied as an empty string, so Flutter gets a string in
          // every case.
          val encrypt = UserUtils.encryptWithTimestamp(password, account, true)
          result.success(encrypt ?: "")
        }

        "geeTest" -> {
          val captchaType = call.argument<String>("captchaType")
          val accountType = call.argument<String>("accountType")
          val account = call.argument<String>("account")
          val areaCode = call.argument<String>("areaCode") ?: ""
          val sendSmsAreaCode = call.argument<String>("sendSmsAreaCode") ?: ""
          val ignoreRecaptchaV3 = call.argument<Boolean>("ignoreRecaptchaV3") ?: false

          // captchaType is required for every captcha request. accountType and account are checked
          // only in the branch that needs them.
          if (captchaType == null) {
            result.error("999", "传递captchaType或accountType或account为空", "")
            return
          }

          // Deposit-address and withdraw-verify captchas are fetched without account data, passing
          // empty strings instead. Other types require accountType and account and reply error
          // "999" when either is missing. The reply comes later from CaptchaResultCallback.
          if ("SEND_DEPOSIT_ADDR" == captchaType || captchaType == SendVerfType.WITHDRAW_VERIFY.type) {
            CaptchaHelper.fetchCaptchaConfig(
              TopActivity.currentActivity(),
              captchaType,
              "",
              "",
              areaCode,
              sendSmsAreaCode,
              CaptchaResultCallback(result),
              ignoreRecaptchaV3
            )
          } else {
            if (accountType == null || account == null) {
              result.error("999", "传递captchaType或accountType或account为空", "")
              return
            }
            CaptchaHelper.fetchCaptchaConfig(
              TopActivity.currentActivity(),
              captchaType,
              accountType,
              account,
              areaCode,
              sendSmsAreaCode,
              CaptchaResultCallback(result),
              ignoreRecaptchaV3
            )
          }
        }

        "updateNickName" -> {
          UserController.getInstance().refreshNickname()
        }

        "updateUserInfo" -> {
          UserController.getInstance().getRemoteUser2()
        }

        "customAESEncrypt" -> {
          // The entire channel argument is the text. PrivateDataUtils processes it with the
          // current activity, which may be null; the decrypt case below works the same way.
          val codeStr: String = call.arguments<String>() as String
          result.success(PrivateDataUtils.encryptText(TopActivity.currentActivity(), codeStr))
        }

        "customAESDecrypt" -> {
          val codeStr: String = call.arguments<String>() as String
          result.success(PrivateDataUtils.decryptText(TopActivity.currentActivity(), codeStr))
        }

        "passkeyRegistration" -> {
          // With no top activity no passkey flow starts, so Flutter gets the helper's error JSON
          // as a successful reply, not a channel error. The arguments are re-serialised to JSON
          // for the helper. Registration answers through PasskeyStringCallback and authentication
          // through PasskeyDataCallback.
          getTopActivity()?.let {
            PasskeyHelper.startRegister(it, Gson().toJson(call.arguments), PasskeyStringCallback(result))
          } ?: result.success(PasskeyHelper.buildErrorJson("data parsing error"))
        }

        "passkeyAuthentication" -> {
          getTopActivity()?.let {
            PasskeyHelper.startAuthenticate(it, Gson().toJson(call.arguments), PasskeyDataCallback(result))
          } ?: result.success(PasskeyHelper.buildErrorJson("data parsing error"))
        }

        "isPasskeySupport" -> {
          // API levels below 28 (Android P) and missing Google Play services each reply a status
          // value at once. Only then does the support check run on Dispatchers.IO, with its
          // Boolean reply sent from Dispatchers.Main. Flutter may therefore receive either a
          // status value or a Boolean.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            result.success(PasskeyHelper.PasskeySupportStatus.SYSTEM_VERSION_TOO_LOW.value())
            return
          }
          if (!DeviceUtils.hasGooglePlayServices(getTopActivity())) {
            result.success(PasskeyHelper.PasskeySupportStatus.NO_GOOGLE_PLAY_SERVICE.value())
            return
          }
          getMainScope().launch(Dispatchers.IO) {
            val hasPasskey = PasskeySupportChecker.isSupported(getTopActivity(), 3_000)

            withContext(Dispatchers.Main) {
              result.success(hasPasskey)
            }
          }
        }

        "getServerErrorMessage" -> {
          val module = call.argument<String>("module") ?: ""
          // A missing code becomes the text "null" here, because toString on a null Int? returns
          // "null"; the parse variant below uses "" instead. Module "contract" or "otc" picks its
          // own message table, and anything else uses the general one. Example: module "otc" with
          // code 1001 looks up "1001" in the OTC messages.
          val code = (call.argument<Int>("code")).toString()
          result.success(
            if ("contract" == module) {
              ResourceUtils.getInstance().getContractErrorMessage(code)
            } else if ("otc" == module) {
              ResourceUtils.getInstance().getOtcErrorMessage(code)
            } else {
              ResourceUtils.getInstance().getErrorMessage(code)
            }
          )
        }

        "getServerErrorMessageWithParse" -> {
          val module = call.argument<String>("module") ?: ""
          val code = call.argument<Int>("code")?.toString() ?: ""
          val responseInfo = call.argument<Map<String, Any?>>("responseInfo")
          val parseKey = call.argument<String>("parseKey") ?: ""
          val message = if ("contract" == module) {
            ResourceUtils.getInstance().getContractErrorMessage(code)
          } else if ("otc" == module) {
            ResourceUtils.getInstance().getOtcErrorMessage(code)
          } else {
            ResourceUtils.getInstance().getErrorMessage(code)
          }
          // responseInfo[parseKey] must be a map, or the reply is null. With no localized message
          // the server's own resultMsg is returned. Otherwise the template is filled from the map
          // with every value stringified. Example: {"amount": 5} becomes {"amount": "5"} before
          // replaceTemplate.
          val info = responseInfo?.get(parseKey) as? MutableMap<String, Any?>
          if (info == null) {
            result.success(null)
          } else if (TextUtils.isEmpty(message)) {
            result.success(info["resultMsg"])
          } else {
            result.success(WithdrawUtil.replaceTemplate(info.mapValues { it.value.toString() }, message))
          }
        }

        "getThemeModel" -> {
          result.success(getThemeModel())
        }

        "getCurrencyFiatList" -> {
          val currency = call.argument<String>("currency") ?: ""
          val data = call.argument<List<String>>("amounts")
          // scale defaults to 2. A missing amounts list or empty currency replies null. Otherwise
          // each amount is formatted in order, so the reply lines up index by index with the
          // input.
          val decimal = call.argument<Int>("scale") ?: 2
          if (data == null || TextUtils.isEmpty(currency)) {
            result.success(null)
          } else {
            val list: MutableList<String> = ArrayList()

            data.forEach {
              val fiat = ValuationHelper.getInstance().formatNameValue(currency, it, decimal)
              list.add(fiat)
            }
            result.success(list)
          }
        }

        "getCRC" -> {
          val entryName = call.argument<String>("entryName")
          // The entry name is passed to CrcHelper as received, even when absent, and its result is
          // replied unchanged.
          val crc32 = CrcHelper.getInstance().getCrc(MyApplication.getApplicationInstance(), entryName)
          result.success(crc32)
        }

        "uploadImage" -> {
          val path = call.argument<String>("path")
          val isCamera = call.argument<Boolean>("isCamera")
          // Flutter is answered with null before cropping starts. The cropped image comes back
          // later through onActivityResult, which hands request codes 100 and 101 to the KYC crop
          // handler.
          result.success(null)
          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() ?: return
          try {
            // kyc插件自定义裁剪
            val uri = Uri.fromFile(File(path!!))
            // A null path makes path!! throw. This inner catch logs it to AliLogger rather than
            // letting it reach the outer catch, which would reply a second time to an already
            // answered result.
            val requestCode = if (isCamera == true) 101 else 100
            FlutterKycPluginUtils.startCrop(activity, uri, requestCode)
          } catch (e: Throwable) {
            e.printStackTrace()
            AliLogger.logError(
              SourceType.DIAGNOSTIC_FLUTTER_ERROR,
              "when user go to cut image. [$e]",
              throwable = e
            )
          }


        }

        "uploadAvatar", "uploadSecItemLostVerifyFile" -> {
          val path = call.argument<String>("path")
          // An empty or missing path replies null without uploading. Otherwise uploadFile replies
          // later through UploadFileIdCallback.
          if (path.isNullOrEmpty()) {
            result.success(null)
          } else {
            uploadFile(call, path, result)
          }
        }

        "showToast" -> {
          // A missing type becomes -1, which showToast treats like 0.
          val type: Int = call.argument<Int>("type") ?: -1
          val message: String = call.argument<String>("message") ?: ""
          showToast(type, message)
          result.success(1)
        }

        "hideLoading" -> {
          hideLoadingDialog()
          result.success(1)
        }

        "getString" -> {
          val localizedLabel: String = call.arguments<String>() as String
          result.success(getLocalizedString(localizedLabel))
        }

        "getLanguageData" -> {
          getLanguageData(result)
        }

        "getHost" -> {
          result.success(Api.getBaseUrl())
        }

        "convertToServerTime" -> {
          val server = call.argument<String?>("server")
          // A missing time becomes 0 and is still converted, and the server value may be null. The
          // converted time is wrapped in a map under "time".
          val time = call.argument<Long?>("time") ?: 0L
          val map: MutableMap<String, Any?> = mutableMapOf()
          map["time"] = ServerTimeConverter.convert(ServerTimeDiffData(server, time))
          result.success(map)
        }

        "sensorsTrackEvent" -> {
          trackSensorsEvent(call.argument<String>("eventKey"), call.argument<Map<String, Any?>>("params"))
          result.success(1)
        }

        "sensorsTrackViewScreen" -> {
          val url = call.argument<String>("url")
          val params = call.argument<Map<String, Any?>>("params")
          // SensorsParams turns the params into a JSON object before the view-screen event is
          // recorded under url.
          SensorsDataAPI.sharedInstance().trackViewScreen(url, SensorsParams.toJson(params))
          result.success(1)
        }

        "trackFlutterPage" -> {
          val routeUrl = call.argument<String>("routeUrl") ?: ""
          val routeName = call.argument<String>("routeName") ?: ""
          PageTracker.trackFlutterPage(routeUrl, routeName)
        }

        "openWebViewPage" -> {
          openWebView(call.argument<String>("url"), call.argument<String>("title"), call.argument<Map<String, String>>("params"))
          result.success(1)
        }

        "popToNativePage" -> {
          // popToNativePage swallows its own exceptions, so Flutter gets 1 even when nothing was
          // popped.
          popToNativePage()
          result.success(1)
        }

        "getConfigureUrls" -> {
          result.success(getConfigureUrlsJson())
        }

        "symbolDataConversion" -> {
          //将flutter的symbol实时数据转成原生的格式
          val data: String = call.arguments()!!
          val gson = Gson()
          // A null argument fails at the non-null assertion, and JSON "null" fails at oldEntity!!.
          // Both exceptions reach the outer catch and come back as result.error.
          val oldEntity = gson.fromJson(data, SymbolDataConvertData::class.java)
          result.success(gson.toJson(FlutterSymbolDataConverter.a.j(oldEntity!!)))
        }

        "appWafToken" -> {
          result.success(WafTokenManager.b().c())
        }

        "getHotCurrencyConfig" -> {
          // The config holds a comma-separated list. Guava's Splitter trims each piece but keeps
          // empty ones. Example: "BTC, ETH" gives ["BTC","ETH"], and "BTC,,ETH" gives
          // ["BTC","","ETH"]. An empty config replies an empty string, not an empty JSON array.
          val assetSearchHotCurrency = AppConfigUtil.getCommonConfig().assetSearchHotCurrency
          if (!TextUtils.isEmpty(assetSearchHotCurrency)) {
            val list = Splitter.on(",").trimResults().splitToList(assetSearchHotCurrency)
            result.success(Gson().toJson(list))
          } else {
            result.success("")
          }
        }

        "requestCountry" -> {
          val scene = call.argument<String>("scene") ?: return
          // A non-string country value is treated as absent and becomes an empty string.
          val area = call.argument<Any>("country") as? String ?: ""
          Log.e("scene", scene)
          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() ?: return
          // The chosen country arrives asynchronously and is replied as the flat map built by
          // sendCountryResult.
          LoginHelper.requestCountry(activity, scene, area) { entity ->
            sendCountryResult(result, entity)

          }
        }

        "onSelectCountry" -> {
          val data = call.argument<String?>("entity")
          val module = call.argument<String?>("moduleType")
          // Gson returns null for a null JSON string, so a missing entity makes the moduleType
          // assignment throw, and the outer catch replies an error. Otherwise the entity is posted
          // on EventBus under the register presenter's country-code tag. It is stored as JSON
          // under COUNTRY_ENTITY only when a current activity exists, and the reply is 1 either
          // way.
          val entity = Gson().fromJson(data, CountryEntity::class.java)
          entity.moduleType = module
          EventBus.getDefault()
            .post(entity, "com.evnoto.client.mvp.presenter.register.MobileRegisterPresenter_update_country_code")
          TopActivity.currentActivity()?.let {
            SharedPrefUtils.C(it, PreferenceKeys.COUNTRY_ENTITY, Gson().toJson(entity))
          }
          result.success(1)
        }

        "aliLogSend" -> {
          // All three arguments are required. A missing one throws at !! and is answered by the
          // outer catch instead of reaching sendAliLog.
          val topic = call.argument<String>("topic")!!
          val source = call.argument<String>("source")!!
          val log = call.argument<Map<String, Any?>>("log")!!
          sendAliLog(topic, source, log)
          result.success(1)
        }

        "deviceInfo" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() ?: return
          result.success(DeviceInfoHelper.getDeviceInfo(activity))
        }

        "openSystemSetting" -> {
          FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity()?.let {
            // isAppDetailsSetting true opens the app settings, and anything else opens the
            // notification settings. 1 is replied even when no container activity exists to open
            // them from.
            if (call.argument<Boolean>("isAppDetailsSetting") == true) {
              UserUtils.openAppSettings(it)
            } else {
              UserUtils.openNotificationSettings(it)
            }
          }
          result.success(1)
        }

        "loginRegisterSuccess" -> {
          val loginOrRegisterSuccessData = call.argument<MutableMap<String?, Any?>?>("data")
            ?: mutableMapOf()
          val isLogin = call.argument<Boolean?>("login") ?: false
          val accountType = call.argument<String?>("accountType") ?: ""
          val account = call.argument<String?>("account") ?: ""
          val isRegister = call.argument<Boolean?>("register") ?: false
          val countryCode: String = call.argument<String>("country") ?: ""
          val mobileCode: String = call.argument<String>("countryCode") ?: ""
          // 是否三方绑定平台账户，未绑定时不传或传false
          val isBindInfo = (call.argument<Boolean?>("isThirdBind") ?: false)
          // 3rd type
          val bindType = call.argument<String?>("thirdBindType") ?: ""
          val isInter = (call.argument<Boolean?>("thirdBindInter") ?: false)
          val inviteCode = call.argument<String?>("inviteCode") ?: ""
          // 2FA 验证类型
          val codeType = (call.argument<String?>("verifyType") ?: "")
          val verifyInfo = (call.argument<Boolean?>("exemptAuth") ?: false)
          val isFirstLogin = call.argument<Boolean>("firstLogin") ?: false
          val beanList = call.argument<MutableMap<String, Any?>>("extraPars") ?: mutableMapOf()
          val context = UserUtils.getAppContext()

          // The third-party secret is saved with the digitalId from data before the activity
          // check, so it is stored even when no container is on top. The value is empty when data
          // has none.
          val digitalId = loginOrRegisterSuccessData["digitalId"] as? String ?: ""
          PrivateDataUtils.saveThirdSecret(context, digitalId)

          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity() ?: return

          // sf_user_is_first_login is set in the application extras only when login is false. A
          // login leaves any existing value untouched.
          if (!isLogin) {
            val instance = BaseApplication.getInstance().appComponent.extras()
            instance["sf_user_is_first_login"] = true
          }

          // The container activity is cast to BaseView, and a failed cast throws synchronously and
          // is replied as result.error. Otherwise Flutter waits until LoginHelper runs the
          // completion block, which replies the firstLogin flag.
          LoginHelper.onLoginRegisterSuccess(
            activity as BaseView,
            isLogin,
            isRegister,
            loginOrRegisterSuccessData,
            accountType,
            account,
            countryCode,
            mobileCode,
            isBindInfo,
            bindType,
            isInter,
            inviteCode,
            codeType,
            verifyInfo,
            beanList
          ) {
            result.success(isFirstLogin)
          }
        }

        "loginRegisterFail" -> {
          val isRegister = call.argument<Boolean?>("register") ?: false
          val accountType = call.argument<String?>("accountType") ?: ""
          val errorMsg = call.argument<String?>("errorMsg") ?: ""
          // errorCode falls back to an empty string, so it is typed Any, and toString yields
          // either the number or "". Failures are tracked only for registration.
          val errorCode = call.argument<Int?>("errorCode") ?: ""
          val inviteCode = call.argument<String?>("inviteCode") ?: ""
          if (isRegister) {
            RegisterTracker.trackRegisterFail(inviteCode, accountType, errorMsg, errorCode.toString())
          }
        }

        "saveSearchList" -> {
          // The search history is one raw string under ASSET_SEARCH_HISTORY, returned unchanged by
          // getAssetsHistorySearchList. This code never parses it, so its format is whatever
          // Flutter sends.
          val stringArray = call.arguments<String>() as String
          SharedPrefUtils.C(FlutterContainerManager.getInstance().getTopContainer().getContainerActivity().applicationContext, PreferenceKeys.ASSET_SEARCH_HISTORY, stringArray)
          result.success(1)
        }

        "getAssetsHistorySearchList" -> {
          val searchList = SharedPrefUtils.p(FlutterContainerManager.getInstance().getTopContainer().getContainerActivity().applicationContext, PreferenceKeys.ASSET_SEARCH_HISTORY)
          result.success(searchList)
        }

        "sendCancelWithdrawEventbus" -> {
          val currency = call.arguments<String>() as String
          // The currency string is posted on the simple EventBus under the asset detail
          // presenter's recharge and withdraw update tag.
          org.simple.eventbus.EventBus.getDefault().post(currency, "com.evnoto.client.mvp.presenter.assets.AssetsCurrencyDetailsPresenter_UPDATE_ASSET_RECHARGE_WITHDRAW");
        }

        "isUserWithdrawFirstTipsFlag" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          activity?.let {
            // Read and save use the same key. The read passes false as the default and the save
            // passes true, so once set the flag stays true, and nothing here resets it.
            result.success(SharedPrefUtils.d(activity, "withdraw_risk_warning_switch_new", false))
          }
        }

        "saveUserWithdrawFirstTipsFlag" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer().getContainerActivity()
          activity?.let {
            SharedPrefUtils.y(
              activity,
              "withdraw_risk_warning_switch_new",
              true
            )
          }

        }

        "checkVerificationMethodMatches" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity()
          if (activity == null) {
            result.success(false)
            return
          }
          // No container activity replies false at once. Otherwise the dialog wrapper decides, and
          // its callback value becomes the reply.
          WithdrawBindDialogWrapper.launch(activity) { result.success(it) }
        }

        "isUserWithdrawKoreaTipsFlag" -> {
          // The key comes from WithdrawUtil, so this read and the save below address the same
          // entry. An unset flag reads as false.
          val saveFlag: Boolean = SharedPrefs.c().getBoolean(WithdrawUtil.getKoreanDialogKey(), false)
          result.success(saveFlag)
        }

        "saveUserWithdrawKoreaTipsFlag" -> {
          SharedPrefs.c().c(WithdrawUtil.getKoreanDialogKey(), true)
        }

        "didShowAddGeneralAddressTips" -> {
          // An unset entry reads as true. The save case writes the didShow argument, which
          // defaults to false, under the same key.
          result.success(SharedPrefs.c().getBoolean("is_first_in_general_tab", true))
        }

        "saveDidShowAddGeneralAddressTips" -> {
          val didShow: Boolean = call.argument<Boolean>("didShow") ?: false
          SharedPrefs.c().c("is_first_in_general_tab", didShow)
        }

        "languageIsChinese" -> {
          result.success(LanguageUtils.isChinese())
        }

        "isChineseLanguageFamily" -> {
          result.success(LanguageUtils.isChineseFamily())
        }

        "requestPermission" -> {
          val activity = FlutterContainerManager.getInstance().getTopContainer()?.getContainerActivity()
          // The whole argument is the permission type string. Without it, or without a container
          // activity, the reply is null. Otherwise BooleanResultCallback replies once the request
          // completes.
          val type = call.arguments as String?
          if (activity != null && type != null) {
            PermissionRequester.request(type, activity, BooleanResultCallback(result))
          } else {
            result.success(null)
          }
        }

        "isAnySecurityOptionEnabled" -> {
          // No top activity replies false rather than null.
          val activity = getTopActivity()
          activity?.let {
            result.success(DeviceUtils.isDeviceSecured(it))
          } ?: run {
            result.success(false)
          }
        }

        "getMaintenanceConfig" -> {
          // The usingCache flag is passed to getConfig in its remoteFirst position, and the config
          // is sent in its toString form.
          val remoteFirst = call.argument<Boolean?>("usingCache")
          val platformsId = call.argument<List<String>?>("ids")
          var config = MaintenanceConfigHelper.getConfig(platformsId, remoteFirst)
          result.success(config.toString())
        }

        "getDepoistSendEmailAlertOver30Days" -> {
          if (!UserUtils.isLoggedIn()) {
            result.success(true)
          } else {
            // Logged-out users always get true. For a logged-in user the stored expiry is read
            // under a key suffixed with the digital id. An unset key reads as 0, so any positive
            // server time counts as past it.
            val time = SharedPrefs.c()
              .getLong("ASSET_DEPOSIT_SECURITY_NOT_REMIND_EXPIRED_TIME" + UserController.getDigitalId2(), 0L)
            val endGone = WithdrawUtil.currentServerTime() > time
            result.success(endGone)
          }
        }

        "saveDepoistSendEmailAlertPop" -> {
          // The expiry written is current server time plus 30 days: 30 × 86,400,000 =
          // 2,592,000,000 ms. It goes under the same per-user key that
          // getDepoistSendEmailAlertOver30Days reads, so that case replies false until the 30 days
          // pass.
          SharedPrefs.c().e(
            "ASSET_DEPOSIT_SECURITY_NOT_REMIND_EXPIRED_TIME" + UserController.getDigitalId2(),
            (WithdrawUtil.currentServerTime() + TimeUnit.DAYS.toMillis(30L))
          )
          result.success(true)
        }

        else -> result.notImplemented()
      }
    } catch (e: Exception) {
      // Caught exceptions reply with code "Exception encountered", the method name as message and
      // the exception as details.
      result.error("Exception encountered", call.method, e)
    }
  }


  /**
   * Used by the passkey and device-security cases; other code in this class calls
   * TopActivity.currentActivity() directly.
   */
  fun getTopActivity(): Activity? = TopActivity.currentActivity()

  /**
   * Any exception during the lookup or the back press is swallowed, so the popToNativePage case
   * still replies 1.
   */
  fun popToNativePage() {
    try {
      (UserUtils.getAppContext() as App).appComponent.c().g()?.onBackPressed()
    } catch (_: Exception) {
    }
  }

}
