/*
 * Holds one flat record of build, device, network, software and sensor values and turns it into
 * JSON through Gson, with each property's JSON key fixed by @SerializedName rather than by the
 * Kotlin name. Callers build an instance with defaults, call fillInfo to copy values from four
 * separate source objects, and then serialize it. fillInfo covers most fields, but lat, lng, the
 * nine sensor strings, platformType and productType are not touched by it, so they keep their
 * defaults unless set elsewhere.
 */
package com.evnoto.client.dolos.collector.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evnoto.client.dolos.collector.data.origin.BuildInfo
import com.evnoto.client.dolos.collector.data.origin.DeviceInfo
import com.evnoto.client.dolos.collector.data.origin.SoftwareInfo
import com.evnoto.client.dolos.collector.data.origin.WifiAndIpInfo

@Keep
data class FingerPrintInfo(
    @SerializedName("sys")
    var sys: String = "",
    @SerializedName("brand")
    var brand: String = "",
    @SerializedName("serial")
    var serial: String = "",
    @SerializedName("board")
    var board: String = "",
    @SerializedName("bootloader")
    var bootloader: String = "",
    @SerializedName("display")
    var display: String = "",
    @SerializedName("fp")
    var fp: String = "",
    @SerializedName("host")
    var host: String = "",
    @SerializedName("hardware")
    var hardware: String = "",
    @SerializedName("sys_ver")
    var sysVer: String = "",
    @SerializedName("p_type")
    var pType: String = "",
    @SerializedName("cpu_abi")
    var cpuAbi: String = "",
    @SerializedName("b_time")
    var bTime: String = "",
    @SerializedName("incremental")
    var incremental: String = "",

    @SerializedName("jailbreak")
    var jailbreak: Int =  0,
    @SerializedName("density")
    var density: String = "",
    @SerializedName("dpi")
    var dpi: String = "",
    @SerializedName("xdpi")
    var xdpi: String = "",
    @SerializedName("ydpi")
    var ydpi: String = "",

    @SerializedName("cpuinfo")
    var cpuInfo: String = "",
    @SerializedName("meminfo")
    var memInfo: String = "",
    @SerializedName("diskinfo")
    var diskInfo: String = "",
    @SerializedName("uptime")
    var uptime: String = "",
    @SerializedName("cpu_v")
    var cpuV: String = "",
    @SerializedName("network_type")
    var networkType: String = "",
    @SerializedName("display_resolution")
    var displayResolution: String = "",
    @SerializedName("ba_status")
    var baStatus: String = "",
    @SerializedName("ba_capacity")
    var baCapacity: String = "",
    @SerializedName("total_memory")
    var totalMemory: Long = -1L,
    @SerializedName("free_memory")
    var freeMemory: Long = -1L,
    @SerializedName("imei")
    var imei: String = "",
    @SerializedName("mac")
    var mac: String = "",
    @SerializedName("andr_id")
    var androidId: String = "",
    @SerializedName("sim_id")
    var simId: String = "",
    @SerializedName("imsi")
    var imsi: String = "",
    @SerializedName("sim_country")
    var simCountry: String = "",
    @SerializedName("sim_operator")
    var simOperatorInfo: String = "",
    @SerializedName("riskinfo")
    var riskInfo: String = "",

    @SerializedName("hwid")
    var hwid: String = "",
    @SerializedName("wvid")
    var wvid: String = "",
    @SerializedName("wvlevel")
    var wvlevel: String = "",

    @SerializedName("ssid")
    var ssid: String = "",
    @SerializedName("bssid")
    var bssid: String = "",
    @SerializedName("ip")
    var ip: String = "",
    @SerializedName("wifi_list")
    var wifiList: String = "",
    @SerializedName("arp_info")
    var arpInfo: String = "",
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("lng")
    var lng: String = "",
    @SerializedName("wm")
    var wm: String = "",
    @SerializedName("aid")
    var aid: String = "",
    @SerializedName("uuidStr")
    var uuidStr: String = "",
    @SerializedName("mtoken")
    var mToken: String = "",
    @SerializedName("mhash")
    var mHash: String = "",

    @SerializedName("platform_type")
    val platformType: Int = 2,
    @SerializedName("product_type")
    val productType: Int = 0,

    @SerializedName("member_id")
    var memberId: String = "",
    @SerializedName("app_path")
    var appPath: String = "",
    @SerializedName("app_v")
    var appV: String = "",
    @SerializedName("sdk_v")
    var sdkV: String = "",
    @SerializedName("time_zone")
    var timeZone: String = "",
    @SerializedName("applist")
    var appList: String = "",

    @SerializedName("s_acce_value")
    var sAcceValue: String = "",
    @SerializedName("s_gyro_value")
    var sGyroValue: String = "",
    @SerializedName("s_grad_value")
    var sGradValue: String = "",
    @SerializedName("s_magn_value")
    var sMagnValue: String = "",
    @SerializedName("s_orie_value")
    var sOrieValue: String = "",
    @SerializedName("s_light_value")
    var sLightValue: String = "",
    @SerializedName("s_press_value")
    var sPressValue: String = "",
    @SerializedName("s_temp_value")
    var sTempValue: String = "",
    @SerializedName("s_grav_value")
    var sGravValue: String = "",
) {
    // Assigns each covered field straight from its source, with no merging or checks. Calling it
    // again overwrites everything it covers, so the last call wins, and an empty value in a source
    // replaces an earlier non-empty one. Fields set before the call that fall in its range are
    // lost, so extra values should be set after it.
    fun fillInfo(
        buildInfo: BuildInfo,
        deviceInfo: DeviceInfo,
        wifiInfo: WifiAndIpInfo,
        softwareInfo: SoftwareInfo,
    ) {
        // Build values come from buildInfo and are copied unchanged.
        this.sys = buildInfo.sys
        this.brand = buildInfo.brand
        this.serial = buildInfo.serial
        this.board = buildInfo.board
        this.bootloader = buildInfo.bootloader
        this.display = buildInfo.display
        this.fp = buildInfo.fp
        this.host = buildInfo.host
        this.hardware = buildInfo.hardware
        this.sysVer = buildInfo.sysVer
        this.pType = buildInfo.pType
        // The source property is named cpuApi while the target is cpuAbi, so a rename on either
        // side must keep this pairing.
        this.cpuAbi = buildInfo.cpuApi
        this.bTime = buildInfo.bTime
        this.incremental = buildInfo.incremental

        // jailbreak is an Int on both sides, so it replaces the 0 default directly.
        this.jailbreak = deviceInfo.jailbreak
        this.density = deviceInfo.density
        this.dpi = deviceInfo.dpi
        this.xdpi = deviceInfo.xdpi
        this.ydpi = deviceInfo.ydpi
        this.cpuInfo = deviceInfo.cpuInfo
        this.memInfo = deviceInfo.memInfo
        this.diskInfo = deviceInfo.diskInfo
        this.uptime = deviceInfo.uptime
        this.cpuV = deviceInfo.cpuV
        this.networkType = deviceInfo.networkType
        this.displayResolution = deviceInfo.displayResolution
        this.baStatus = deviceInfo.baStatus
        this.baCapacity = deviceInfo.baCapacity
        // These copies replace the -1L defaults with whatever DeviceInfo holds, so -1L survives
        // into the JSON only if the source still has it.
        this.totalMemory = deviceInfo.totalMemory
        this.freeMemory = deviceInfo.freeMemory
        // Identifier and SIM values come from deviceInfo as plain strings, so an empty string in
        // the source becomes an empty JSON value.
        this.imei = deviceInfo.imei
        this.mac = deviceInfo.mac
        this.androidId = deviceInfo.androidId
        this.simId = deviceInfo.simId
        this.imsi = deviceInfo.imsi
        this.simCountry = deviceInfo.simCountry
        this.simOperatorInfo = deviceInfo.simOperatorInfo
        this.riskInfo = deviceInfo.riskInfo

        // hwid, wvid and wvlevel are also read from deviceInfo, not from a separate source object.
        this.hwid = deviceInfo.hwid
        this.wvid = deviceInfo.wvid
        this.wvlevel = deviceInfo.wvlevel

        // Only five network values come from wifiInfo. lat and lng are not copied, so they stay
        // empty unless assigned elsewhere.
        this.ssid = wifiInfo.ssid
        this.bssid = wifiInfo.bssid
        this.ip = wifiInfo.ip
        this.wifiList = wifiInfo.wifiList
        this.arpInfo = wifiInfo.arpInfo

        // These five software values map one to one, but mToken and mHash are renamed in Kotlin
        // and keep the keys mtoken and mhash in JSON.
        this.wm = softwareInfo.wm
        this.aid = softwareInfo.aid
        this.uuidStr = softwareInfo.uuidStr
        this.mToken = softwareInfo.mToken
        this.mHash = softwareInfo.mHash

        // The rest of softwareInfo fills the app and member fields. The sensor fields below them
        // in the class are never assigned by this method.
        this.memberId = softwareInfo.memberId
        this.appPath = softwareInfo.appPath
        this.appV = softwareInfo.appV
        this.sdkV = softwareInfo.sdkV
        this.timeZone = softwareInfo.timeZone
        this.appList = softwareInfo.appList
    }
}
