/*
 * Runs a user-started diagnostic and hands its report to ClipboardHelper. Control flows in this
 * order: permission request, then host pings through HostPingManager, then two more pings in
 * pingAll, then buildPingDomains, then buildReportJson. The last step is uploadInfo, which
 * Base64-encodes the JSON before passing it on. The view is passed along the whole chain, and
 * view.Y1 is paired with view.h1 in pingAll's doFinally, both called with the LOADING_DIALOG type
 * name.
 */
package com.evnoto.client.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import com.google.gson.GsonBuilder
import com.jess.arms.base.BaseApplication
import com.evnoto.client.LoadingType
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.assets.CombinationData
import com.evnoto.client.mvp.ui.MyApplication
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.DeviceTimeZone
import com.microsoft.clarity.ma.NetworkInfoHelper
import com.microsoft.clarity.ma.ClipboardHelper
import com.microsoft.clarity.ma.WebLinkHelper
import com.microsoft.clarity.ma.VpnDetector
import com.jess.arms.mvp.IView as d
import io.reactivex.Observable as l
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

/**
 * 自助排查入口逻辑，负责发起检测并上传诊断信息。
 */
object UserSelfInspectionHelper {

    @JvmStatic
    fun requestPhoneStatusPermission(view: d?) {
        // A null view ends the call before any permission request.
        view ?: return
        // The callback's a() starts the inspection and b() shows a localized toast; the permission
        // asked for is READ_PHONE_STATE.
        com.jess.arms.utils.PermissionUtil.i(object : com.jess.arms.utils.PermissionUtil.a {
            override fun a() {
                startInspection(view)
            }

            override fun b() {
                com.microsoft.clarity.rm.AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.Vr())
            }
        }, com.tbruyelle.rxpermissions2.RxPermissions(view.activity), com.jess.arms.utils.ArmsUtils.x(view.activity).h(), Manifest.permission.READ_PHONE_STATE)
    }

    private fun startInspection(view: d) {
        view.Y1(LoadingType.LOADING_DIALOG.typeName)
        val allHosts = AppConfigUtil.getAllHosts()
        // Copying through a HashSet removes duplicate hosts, but the list then follows the set's
        // iteration order, not the configured order.
        val hosts: MutableList<String> = ArrayList(HashSet(allHosts))

        val hostPingManager = HostPingManager()
        // A null map ends the flow here, so neither pingAll nor its doFinally, which calls
        // view.h1, runs.
        hostPingManager.pingAll(hosts) { map: Map<String, Long>? ->
            if (map != null) {
                pingAll(view, map)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun pingAll(view: d, map: Map<String, Long>) {
        // Each pingHost result already falls back to "--" on error, so the error branch of
        // subscribe sends "--" for both domains. toMap keys the results by requestType. Work runs
        // on the io scheduler and the report is built on the main thread.
        l.mergeDelayError(
            pingHost("pingAppleDomain", "www.apple.com"),
            pingHost("pingCurDomain", WebLinkHelper.c(Api.getBaseUrl()))
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toMap { hostPing: CombinationData<String> -> hostPing.requestType }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { view.h1(LoadingType.LOADING_DIALOG.typeName) }
            .subscribe(
                { hostResultMap: Map<String, CombinationData<String>> ->
                    reportInspection(
                        view,
                        map,
                        buildPingDomains(hostResultMap)
                    )
                },
                { _ -> reportInspection(view, map, buildPingDomains(null)) }
            )
    }

    private fun buildPingDomains(hostResultMap: Map<String, CombinationData<String>>?): Map<String, String> {
        val pingDomains = LinkedHashMap<String, String>()
        if (hostResultMap != null) {
            val pingAppleDomainData = hostResultMap["pingAppleDomain"]
            val pingCurDomainData = hostResultMap["pingCurDomain"]
            // A missing entry gives "--", but a present entry whose data is null throws at the !!
            // operator. pingCurDomain is inserted first, so it comes first in the JSON.
            pingDomains["pingCurDomain"] = (if (pingCurDomainData != null) pingCurDomainData.data else "--")!!
            pingDomains["pingAppleDomain"] = (if (pingAppleDomainData != null) pingAppleDomainData.data else "--")!!
        } else {
            // This branch serves the error path, where no ping results exist.
            pingDomains["pingCurDomain"] = "--"
            pingDomains["pingAppleDomain"] = "--"
        }
        return pingDomains
    }

    private fun reportInspection(view: d, map: Map<String, Long>, pingDomains: Map<String, String>) {
        uploadInfo(view, buildReportJson(map, pingDomains))
    }

    private fun pingHost(requestType: String, host: String): l<CombinationData<String>> {
        // Any exception from NetworkPingChecker.a becomes this item, so the merged stream still
        // holds an entry under this requestType.
        val timeoutValue = CombinationData(requestType, "--")
        return l.fromCallable { com.microsoft.clarity.fa.NetworkPingChecker.a(requestType, host) }
            .onErrorReturnItem(timeoutValue)
    }

    fun uploadInfo(view: d, json: String) {
        val bytes = json.toByteArray()
        // Kotlin's toByteArray uses UTF-8, and Base64.DEFAULT wraps lines, so the text holds
        // newlines. The same text is passed twice, with the label "info".
        val info = Base64.encodeToString(bytes, Base64.DEFAULT)
        ClipboardHelper.d(view.activity, info, info, "info", com.microsoft.clarity.t8.LocalizedTexts.dt(), true)
    }

    /**
     * params is a LinkedHashMap, so the JSON keys follow insertion order. An empty uid or carrier
     * is written as "--", and both server-difference values get an "ms" suffix.
     */
    fun buildReportJson(domainList: Map<String, Long>, pingDomains: Map<String, String>): String {
        val mobileInfo = NetworkInfoHelper.b(UserUtils.getAppContext())
        val regionCode = AppConfigUtil.getRegionCode()
        val params = LinkedHashMap<String, Any>()
        val digitalId = UserController.getDigitalId2()
        params["uid"] = if (TextUtils.isEmpty(digitalId)) "--" else digitalId
        params["platform"] = "Android"
        params["appVersion"] = TextHelper.G(UserUtils.getAppContext())
        params["curDomain"] = Api.getBaseUrl()
        params["serverDiffOfContract"] = com.microsoft.clarity.na.ContractSharedData.p1().toString() + "ms"
        params["ipCountry"] = regionCode
        params["channel"] = "common"
        params["packTime"] = releaseTime
        val operator = SensorsDataUtils.getOperator(BaseApplication.d())
        params["carrier"] = if (TextUtils.isEmpty(operator)) "--" else operator
        params["model"] = mobileInfo.phoneModel
        params["systemVersion"] = mobileInfo.systemVersion
        params["uuid"] = DeviceUtils.getDeviceId(BaseApplication.d())
        params["networkType"] = mobileInfo.netWorkType
        params["serverDiffOfMain"] = MyApplication.getApplicationInstance().sessionTime.toString() + "ms"
        params["abTestDistinctId"] = SensorsDataAPI.sharedInstance().distinctId
        params["domainList"] = formatDomainList(domainList)
        params["customDomain"] = UserUtils.hasSelectedLinkBaseUrl().toString()
        // The ping entries come after customDomain, and their keys do not clash with any earlier
        // key.
        params.putAll(pingDomains)

        // 添加VPN状态
        params["vpn"] = VpnDetector.a(MyApplication.getApplicationInstance()).toString()

        // 添加Git哈希
        params["gitHash"] = "5cad96a185"

        // 添加当前时间
        val currentTime = DateTimeHelper.v(System.currentTimeMillis(), "Asia/Shanghai")
        // The check time is always given in Asia/Shanghai, whatever the device zone; the device's
        // own zone is reported separately as localTimeZone.
        params["checkTime"] = currentTime

        // 添加本地时区
        val localTimeZone = DeviceTimeZone.f()
        params["localTimeZone"] = localTimeZone

        // This value is a Boolean, so Gson writes it as JSON true, while the Flutter flags below
        // are the string "true".
        params["isNewMarket"] = true
        // 添加Flutter相关配置
        params["fe"] = com.microsoft.clarity.nc.FlutterManager.c().flutterEnable.toString()
        params["flr"] = "true"
        params["fad"] = "true"
        params["far"] = "true"
        params["faw"] = "true"
        params["fat"] = "true"
        // HTML escaping is disabled so characters such as '=' and '<' are written as they are.
        return GsonBuilder().disableHtmlEscaping().create().toJson(params)
    }

    /**
     * Each entry adds ", url: K, delay: Vms". For example, host1→120 and host2→80 give ", url:
     * host1, delay: 120ms, url: host2, delay: 80ms"; dropping the first character and trimming
     * yields "url: host1, delay: 120ms, url: host2, delay: 80ms". An empty map gives "--".
     */
    private fun formatDomainList(map: Map<String, Long>): String {
        val sb = StringBuilder()
        for ((key, value) in map) {
            sb.append(", url: ").append(key).append(", ").append("delay: ").append(value).append("ms")
        }
        return if (sb.isNotEmpty()) sb.substring(1).trim() else "--"
    }

    /**
     * Reads the releaseTime meta-data, parses it as yyyy-MM-dd_HHmm in the device's default zone,
     * and passes the epoch milliseconds as a string to DateTimeHelper.q.
     */
    private val releaseTime: String
        get() {
            var time: String? = ""
            try {
                val packageName = UserUtils.getAppContext().getPackageName()
                val applicationInfo = UserUtils.getAppContext().getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                time = applicationInfo.metaData.getString("releaseTime")
                val sdf = SimpleDateFormat("yyyy-MM-dd_HHmm")
                // An absent meta-data value leaves time null, so the getter returns "".
                val date = time?.let { sdf.parse(it) }
                if (date != null) {
                    time = DateTimeHelper.q(date.time.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return time ?: ""
        }
}
