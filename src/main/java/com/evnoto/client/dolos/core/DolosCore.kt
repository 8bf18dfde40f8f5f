/*
 * Collects device fingerprint data, filters it by per-scene config and turns it into ReportParams
 * for upload or for callers. Config set through init or setConfig must be in place before any call
 * that reads getConfig, since mConfig is lateinit. innerInit decides from DolosDataCenter state
 * whether the INIT scene first needs a config fetch or can go straight to collect-and-upload.
 * Fetched config is stored by cacheConfigData or cacheAllConfig as SceneCache JSON with an expiry.
 * filterParamsWithConfig later reads it to choose which FingerPrintInfo fields are sent, and
 * ReportCallback records the upload outcome in DolosDataCenter.
 */
package com.evnoto.client.dolos.core

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evnoto.client.dolos.collector.data.DefaultInfo
import com.evnoto.client.dolos.collector.data.FingerPrintInfo
import com.evnoto.client.dolos.datacenter.DolosDataCenter
import com.evnoto.client.dolos.datacenter.bean.SceneCache
import com.evnoto.client.dolos.net.bean.ConfigAllRequestParams
import com.evnoto.client.dolos.net.bean.ConfigSceneRequestParams
import com.evnoto.client.dolos.net.bean.ReportParams
import com.evnoto.client.dolos.net.bean.SingleConfigData
import com.microsoft.clarity.cc.c
import com.microsoft.clarity.dc.o
import com.microsoft.clarity.ic.a
import io.reactivex.Observable as l
import io.reactivex.ObservableEmitter as n
import com.microsoft.clarity.xb.b
import org.json.JSONArray
import org.json.JSONObject

object DolosCore {
    /**
     * Reading this before setConfig throws UninitializedPropertyAccessException, so every path
     * through getConfig depends on init having run first.
     */
    private lateinit var mConfig: b
    /**
     * Set only at the end of innerInit, so it stays false if an exception escapes earlier; a later
     * innerInit call then runs the whole check again.
     */
    private var initialized = false
    /**
     * Adapts the callback style to the Observable made by fetchConfig. Both outcomes emit exactly
     * one pair and complete, so the stream always yields one item. On failure the config string is
     * empty, which cacheConfigData treats as a reason to clear the scene's cache.
     */
    class FetchConfigCallback(
        private val scene: String,
        private val emitter: n<Pair<String, String>>
    ): com.microsoft.clarity.ic.b<String> {

        override fun success(result: String) {
            o.c(DolosCore, "STEP fetchConfig scene = $scene success,data = $result")
            emitter.onNext(Pair(scene, result))
            emitter.onComplete()
        }

        override fun a(code: Int, msg: String) {
            o.a(DolosCore, "STEP fetchConfig scene = $scene onFail,code : $code,msg : $msg")
            emitter.onNext(Pair(scene, ""))
            emitter.onComplete()
        }
    }

    /**
     * Keeps DolosDataCenter.reportSuccess in step with the last upload: success stores the
     * returned Boolean and failure stores false. innerInit reads that flag to decide whether the
     * INIT upload runs again.
     */
    class ReportCallback : com.microsoft.clarity.ic.b<Boolean> {
        override fun success(data: Boolean) {
            setInitReportSuccess(data)
        }

        override fun a(code: Int, msg: String) {
            DolosDataCenter.instance.reportSuccess = false
            o.a(
                DolosCore,
                "STEP doRealReport isInitReportSuccess = false, code : $code,msg : $msg "
            )
        }

        private fun setInitReportSuccess(value: Boolean) {
            DolosDataCenter.instance.reportSuccess = value
            o.c(DolosCore, "STEP doRealReport isInitReportSuccess = true ")
        }
    }

    /**
     * Request params are the current time, retryNo, two zeros and the scene's Int from the map in
     * ec.a.a(). For example, a scene missing from that map is sent as -1.
     */
    fun fetchSceneConfig(retryNo: Int, scene: String, emitter: n<Pair<String, String>>) {
        val reportApi = getConfig().d()
        // If there is no report API, an empty config is emitted and the stream created in
        // fetchConfig completes, as on a failed fetch.
        if (reportApi != null) {
            val reportService = reportApi
            val parms = ConfigSceneRequestParams(
                System.currentTimeMillis(),
                retryNo,
                0,
                0,
                com.microsoft.clarity.ec.a.a()[scene] ?: -1
            )
            a.b(
                reportApi = reportService,
                mhash = com.microsoft.clarity.mc.b.l(getConfig().g()),
                requestParams = parms,
                callback = FetchConfigCallback(scene, emitter)
            )
        } else {
            emitter.onNext(Pair(scene, ""))
            emitter.onComplete()
        }
    }

    /**
     * A single FingerPrintInfo instance is passed to both the cc and bc collectors, so both fill
     * the same object. After the switch to the io scheduler, the four ac callables run and their
     * results are merged into the emitted item by fillInfo. The ac.d result goes into the wifiInfo
     * slot.
     */
    @SuppressLint("CheckResult")
    fun collectFingerInfo(): l<FingerPrintInfo> {
        val fingerPrintInfo = FingerPrintInfo()
        return c(getConfig().a(), fingerPrintInfo)
            .c()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap {
                com.microsoft.clarity.bc.b(getConfig().a(), fingerPrintInfo)
                    .b()
            }
            .map {
                val statBuildInfo = com.microsoft.clarity.ac.a().call()
                val statDeviceInfo = com.microsoft.clarity.ac.b().call()
                val statSoftInfo = com.microsoft.clarity.ac.c().call()
                val statExtraInfo = com.microsoft.clarity.ac.d().call()
                it.fillInfo(
                    buildInfo = statBuildInfo,
                    deviceInfo = statDeviceInfo,
                    wifiInfo = statExtraInfo,
                    softwareInfo = statSoftInfo
                )
                o.c(this, "STEP collectFingerInfo : $it")
                it
            }
    }

    /**
     * Nothing happens when getConfig().d() is null, so reportSuccess keeps its previous value in
     * that case. mhash is taken from the params as given, not computed again.
     */
    fun doRealReport(reportParams: ReportParams) {
        val reportApi = getConfig().d()
        if (reportApi != null) {
            val reportService = reportApi
            a.a(
                reportApi = reportService,
                mhash = reportParams.mhash,
                requestParams = reportParams,
                callback = ReportCallback()
            )
        }

    }

    /**
     * Only exceptions thrown synchronously by setConfig or innerInit are caught here. Errors
     * raised later inside the subscribed streams do not reach this catch.
     */
    fun init(config: b) {
        try {
            val configData = config
            setConfig(configData)
            o.c(this, "STEP dolosInit, config : " + configData.f())
            innerInit()
        } catch (e: Exception) {
            o.a(this, "STEP dolosInit, error : " + e.message)
        }
    }

    fun innerInit() {
        // Repeated calls after a completed run do nothing, even if that run neither fetched nor
        // uploaded.
        if (initialized) return
        //本地是否有效
        val isDataNeedUpload = DolosDataCenter.instance.isDataValid("INIT")
        if (isDataNeedUpload) {
            o.c(this, "STEP dolosInit, config is valid")
            // 初始化上报尚未成功时才采集上传
            val flow = l.just(true).takeIf { !DolosDataCenter.instance.isReportSuccess() }
                ?.takeIf { DolosDataCenter.instance.isDataUpload("INIT") }
                ?.map {
                    startCollectAndUpload()
                }?.subscribe()
            if (flow == null) {
                o.c(
                    this,
                    "isInitReportSuccess : ${DolosDataCenter.instance.isReportSuccess()},isDataNeedUpload : ${DolosDataCenter.instance.isDataUpload()},abort collect and upload."
                )
            }
        } else {
            o.c(this, "STEP dolosInit, config is invalid，need fetchConfig.")
            //本地无效
            var flow = fetchConfig("INIT")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { cacheConfigData(it) }
                .filter { DolosDataCenter.instance.isDataUpload("INIT") }
                .map { startCollectAndUpload() }
                .subscribe()
            if (flow == null) {
                o.c(this, "config isDataNeedUpload = false, abort collect and upload.")
            }
        }
        initialized = true
    }

    /**
     * The report params are handed to doRealReport inside map, and the result of that map is
     * unused; only the side effect matters.
     */
    fun startCollectAndUpload() {
        collectAndEncrypt("INIT")
            .map {
                doRealReport(it)
            }
            .subscribe()
    }

    /**
     * Observable.create is lazy, so no request is made until subscription, and each subscription
     * starts a new fetch.
     */
    fun fetchConfig(scene: String = "INIT", retryCount: Int = 0): l<Pair<String, String>> {
        return l.create { emitter ->
            fetchSceneConfig(retryCount,scene, emitter)
        }
    }

    /**
     * 一天内只请求一次
     */
    fun fetchAllConfig() {
        //校验拉取时间，结果不过期
        val now = System.currentTimeMillis()

        // 86400000 ms is 24 hours. For example, a last fetch 3,600,000 ms ago returns here, while
        // one 90,000,000 ms ago goes on to fetch. The stored time is written only by
        // cacheAllConfig.
        val lastTime = com.microsoft.clarity.ec.b.b().getLong("KEY_ALL_CONFIG_FETCH_TIME", -1L)
        if (lastTime != -1L && (now - lastTime) <= 86400000L) {
            //1天内拉取过不再请求
            return
        }
        o.c(this, "STEP fetchAllConfig")
        val reportApi = getConfig().d()
        if (reportApi != null) {
            val reportService = reportApi
            val hash = com.microsoft.clarity.mc.b.l(getConfig().g())
            val parms = ConfigAllRequestParams(
                System.currentTimeMillis(),
                1
            )

            // A null result from a(hash, parms) skips the request entirely. Stream errors reach
            // the second lambda, so the stored fetch time is not updated and the next call tries
            // again.
            reportService.a(hash, parms)?.map {
                cacheAllConfig(it)
            }?.subscribe({}, { o.a(this, "STEP fetchAllConfig error : " + it.message) })
        }
    }

    /**
     * With invalid data, the scene config is fetched with retry number 1 and cached first.
     * Collection still runs afterwards, even when the fetch failed and the scene's cache was
     * cleared.
     */
    fun getDolosBuParams(bizScene: String): l<ReportParams?> {
        return if (DolosDataCenter.instance.isDataValid(bizScene)) {
            o.c(this, "STEP getDolosBuParams, data is valid")
            collectAndEncrypt(bizScene)
        } else {
            o.c(this, "STEP getDolosBuParams, scene = $bizScene, data is inValid，need fetchConfig.")
            fetchConfig(scene = bizScene, retryCount = 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map {
                    cacheConfigData(it)
                }.flatMap {
                    collectAndEncrypt(bizScene)
                }
        }
    }

    /**
     * Skips collection and scene config. Because the token equals the default chash string,
     * prepareReportParams never reads the scene cache, and the result carries a JSON holding only
     * mtoken.
     */
    fun getDolosBuParamsDefault(bizScene: String): l<ReportParams?> {
        val hash = "ffffffffffffffffffffffffffffffff"
        val defaultDolosInfo = JSONObject()
        defaultDolosInfo.put("mtoken", hash)
        val finger = defaultDolosInfo.toString()
        return l.just(finger)
            .flatMap {
                prepareReportParams(bizScene, it, hash)
            }
    }

    /**
     * 采集，缓存数据
     */
    fun collectAndEncrypt(scene: String): l<ReportParams?> {
        //1.采集指纹
        //2.持久化缓存进内存
        //3.根据scene根据匹配的配置，对缓存的指纹信息进行筛选生成最终上报字符串
        // ，并对该数据进行加密
        //4.生成ReportParams
        return collectFingerInfo()
            //指纹采集后
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { printInfo ->
                cacheInfo2Datacenter(printInfo)
            }
            .flatMap { printInfo ->
                //匹配scene然后过滤指纹
                filterParamsWithConfig(scene, printInfo)
            }
            .flatMap { originJson ->
                prepareReportParams(scene, originJson, getConfig().g())
            }
    }

    /**
     * The pair from kc.a.c(originJson) supplies k0 (first) and p0 (second). chash stays at its
     * default when the token matches that same 32-character string, when the scene cache is empty,
     * or when parsing the cache throws. mhash is derived from the token with mc.b.l.
     */
    fun prepareReportParams(scene: String, originJson: String, token: String): l<ReportParams?> {
        val decrypted = com.microsoft.clarity.kc.a.c(originJson)
        val currentTimeMillis = System.currentTimeMillis()
        val key = decrypted.first
        val value = decrypted.second
        var chash = "ffffffffffffffffffffffffffffffff"
        if (token != "ffffffffffffffffffffffffffffffff") {
            try {
                val cacheString = DolosDataCenter.instance.getCache(scene)
                if (cacheString.isNotEmpty()) {
                    val fromJson = Gson().fromJson(
                        cacheString,
                        SceneCache::class.java
                    )
                    chash = fromJson.chash
                }
            } catch (e: Exception) {
                o.a(this, "STEP prepareReportParams from json error : " + e.message + " ")
            }
        }
        val mhash = com.microsoft.clarity.mc.b.l(token)
        val reportParams = ReportParams(
            ts = currentTimeMillis,
            k0 = key,
            p0 = value,
            cHash = chash,
            mToken = token,
            mhash = mhash
        )
        o.c(
            this,
            "STEP prepareReportParams scene : $scene, " +
                    " report params : $reportParams "
        )
        return l.just(reportParams)
    }

    /**
     * 本地缓存更新，更新失败，清理本地缓存
     */
   fun cacheConfigData(configData: Pair<String, String>) {
        // One of two outcomes is stored under the scene. A decodable config becomes a SceneCache
        // that expires at now + overdue * 1000; for example, overdue 3600 gives now + 3,600,000
        // ms. An empty, undecodable or unparsable config stores "" instead.
        val scene = configData.first
        val encryptedConfigStr = configData.second
        if (encryptedConfigStr.isNotEmpty()) {
            val decrypted = com.microsoft.clarity.kc.a.a(encryptedConfigStr)
            if (decrypted.isNotEmpty()) {
                // A parse failure becomes null here, so it falls through to the same clearing path
                // as a failed decode.
                val singleConfigData = try {
                    Gson().fromJson(decrypted, SingleConfigData::class.java)
                } catch (e: Exception) {
                    null
                }
                if (singleConfigData != null) {
                    val sceneCache =
                        SceneCache(
                            encryptedConfigStr,
                            System.currentTimeMillis() + singleConfigData.overdue * 1000L,
                            singleConfigData.dataUpload,
                            singleConfigData.cHash
                        )
                    o.c(this, "STEP cacheConfigData scene = $scene : save cache : $sceneCache")
                    DolosDataCenter.instance.saveCache(scene, Gson().toJson(sceneCache))
                    return
                }
            }
            o.a(
                this,
                "STEP cacheConfigData scene = $scene : aesDecryptData fail,clear last config data."
            )
            // Clearing stops the previous config for this scene from being used after a response
            // that could not be read.
            DolosDataCenter.instance.saveCache(scene, "")
        } else {
            o.c(this, "STEP cacheConfigData scene = $scene : config is empty,clear last config data.")
            DolosDataCenter.instance.saveCache(scene, "")
        }
    }

    //把采集到的信息缓存到内存中
    fun cacheInfo2Datacenter(fingerPrintInfo: FingerPrintInfo): l<FingerPrintInfo> {
        // This must run before filterParamsWithConfig, whose fallback paths serialize the
        // defaultInfo built here from the same fingerprint.
        o.c(this, "STEP cacheInfo2Datacenter")
        // 设备指纹信息缓存到内存
        DolosDataCenter.instance.fingerPrintInfo = fingerPrintInfo
        // 把信息填充进defaultInfo中
        DolosDataCenter.instance.defaultInfo = DefaultInfo(DolosDataCenter.instance.fingerPrintInfo)
        return l.just(DolosDataCenter.instance.fingerPrintInfo)
    }

    /**
     * 本地根据 scene，和缓存的配置信息，和已经采集到的指纹去筛选指纹
     */
    fun filterParamsWithConfig(scene: String, fingerPrintInfo: FingerPrintInfo): l<String> {
        // Three cases apply. With upload off, only the mtoken JSON is sent. With upload on and no
        // cached config, the full defaultInfo is sent. With a cached config, only the fields it
        // lists are sent.
        val originJson: String = if (DolosDataCenter.instance.isDataUpload(scene)) {
            val cacheString = DolosDataCenter.instance.getCache(scene)
            if (cacheString.isNullOrEmpty()) {
                Gson().toJson(DolosDataCenter.instance.defaultInfo).apply {
                    o.c(
                        this@DolosCore,
                        "STEP filterParamsWithConfig scene : $scene, sceneInfo is empty, collect default info : $this "
                    )
                }
            } else {
                filterParamsByConfig(scene, cacheString, fingerPrintInfo)
            }
        } else {
            collectDefaultInfo().apply {
                o.c(
                    this@DolosCore,
                    "STEP filterParamsWithConfig scene : $scene, needUpload = false, collect info : $this "
                )
            }
        }
        return l.just(originJson);
    }

    fun filterParamsByConfig(scene: String, cacheString: String, fingerPrintInfo: FingerPrintInfo): String {
        val jsonObject = JSONObject()
        return try {
            val sceneCache = Gson().fromJson(
                cacheString,
                SceneCache::class.java
            )
            val decryptData = com.microsoft.clarity.kc.a.a(sceneCache.originData)
            val singleConfigData = Gson().fromJson(
                decryptData,
                SingleConfigData::class.java
            )

            val desiredList = singleConfigData.parameters

            o.c(DolosCore, "STEP filterParamsWithConfig scene : $scene,  config desired list : $desiredList " )
            // declaredFields covers only fields declared on the runtime class itself, not
            // inherited ones.
            val declaredFields = fingerPrintInfo.javaClass.declaredFields
            for (field in declaredFields) {
                // 使得字段可访问
                field.isAccessible = true
                val value = field[fingerPrintInfo]
                val serializedNameAnnotation =
                    field.getAnnotation(SerializedName::class.java)
                if (serializedNameAnnotation != null) {
                    val key = serializedNameAnnotation.value
                    if (desiredList.contains(key)) { // 检查这个字段是否需要被保留
                        // In org.json, putting a null value removes the key, so a listed field
                        // that is still null does not appear in the output.
                        jsonObject.put(key, value)
                    }
                }
            }
            val jsonString = jsonObject.toString()
            o.c(
                this,
                "STEP filterParamsWithConfig scene : $scene,  collect info : $jsonString "
            )
            jsonString
        } catch (e: java.lang.Exception) {
            Gson().toJson(DolosDataCenter.instance.defaultInfo).apply {
                o.b(
                    DolosCore, e,
                    "STEP filterParamsWithConfig scene : $scene," +
                            " error for fields parse, msg : ${e.message}"
                )
            }
        }
    }

    /**
     * 返回只包含 mtoken 的 json
     */
    fun collectDefaultInfo(): String {

        // Uses the same getConfig().g() value that collectAndEncrypt passes as the token.
        val jsonObject = JSONObject()
        jsonObject.put("mtoken", getConfig().g())
        return jsonObject.toString()
    }

    /**
     * 处理下载的多场景配置，进行缓存
     */
    fun cacheAllConfig(encryptedConfigStr: String) {
        if (encryptedConfigStr.isNotEmpty()){
            val decrypted = com.microsoft.clarity.kc.a.a(encryptedConfigStr)
            var isCacheSuccess = false
            if (decrypted.isNotEmpty()) {
                try {
                    val configArray = JSONArray(decrypted)
                    val length = configArray.length()

                    for (i in 0 until length) {
                        val configJsonString = configArray.optString(i)
                        val singleConfigData = Gson().fromJson(
                            configJsonString,
                            SingleConfigData::class.java
                        )
                        val key = findKeyByValue(com.microsoft.clarity.ec.a.a(), singleConfigData.scene)
                        if (key.isNullOrEmpty()){
                            continue
                        }
                        //进行缓存
                        val sceneCache =
                            SceneCache(
                                com.microsoft.clarity.kc.a.b(configJsonString),
                                System.currentTimeMillis() + singleConfigData.overdue * 1000L,
                                singleConfigData.dataUpload,
                                singleConfigData.cHash
                            )
                        DolosDataCenter.instance.saveCache(key, Gson().toJson(sceneCache))
                        isCacheSuccess = true
                        o.c(this, "STEP cacheSingleConfigData scene = $key : save cache : $sceneCache")
                    }
                    // The timestamp is written only if at least one scene was cached. Otherwise
                    // the 24-hour gate in fetchAllConfig stays open and the next call fetches
                    // again.
                    if (isCacheSuccess) {
                        com.microsoft.clarity.ec.b.b().e("KEY_ALL_CONFIG_FETCH_TIME",System.currentTimeMillis())
                    }
                } catch (e: java.lang.Exception) {
                    o.a(this, "STEP cacheAllConfig Exception : %s", e.message)
                }
            }else{
                o.a(this,"STEP cacheAllConfig : aesDecryptData fail")
            }

        }else{
            o.c(this,"STEP cacheAllConfig  : config is empty, abort")
        }
    }

    /**
     * 这个方法输入一个Map和一个值，返回该值对应的Key，找不到时返回空字符串
     */
    fun findKeyByValue(map: Map<String, Int>, value: Int): String {
        // Returns the first match in the map's iteration order. For example, with
        // {"INIT":1,"PAY":2} and value 2 it gives "PAY", and with value 5 it gives "".
        return map.entries.firstOrNull { it.value == value }?.key ?: ""
    }

    /**
     * Throws if neither init nor setConfig has run yet.
     */
    fun getConfig(): b {
        return mConfig
    }

    fun setConfig(config: b) {
        this.mConfig = config
    }
}
