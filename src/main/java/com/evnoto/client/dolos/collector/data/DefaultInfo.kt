/*
 * Holds one flat record of device, system, network and app values, mostly strings, meant for Gson
 * serialization. @SerializedName pins snake_case JSON keys, and unannotated fields use their
 * property names as keys. The secondary constructor fills the record by copying a FingerPrintInfo
 * field by field.
 */
package com.evnoto.client.dolos.collector.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DefaultInfo(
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
    var wm: String = "",
    var sys: String = "",
    @SerializedName("sys_ver")
    var sysVer: String = "",
    var brand: String = "",
    @SerializedName("p_type")
    var pType: String = "",
    var serial: String = "",
    @SerializedName("app_v")
    var appV: String = "",
    @SerializedName("sdk_v")
    var sdkV: String = "",
    @SerializedName("network_type")
    var networkType: String = "",
    @SerializedName("display_resolution")
    var displayResolution: String = "",
    var ssid: String = "",
    var bssid: String = "",
    var board: String = "",
    var bootloader: String = "",
    @SerializedName("cpu_abi")
    var cpuAbi: String = "",
    @SerializedName("ba_status")
    var baStatus: String = "",
    @SerializedName("ba_capacity")
    var baCapacity: String = "",
    var fp: String = "",
    var host: String = "",
    @SerializedName("wifi_list")
    var wifiList: String = "",
    @SerializedName("time_zone")
    var timeZone: String = ""
) {
    /**
     * The arguments are positional and must follow the primary constructor's order exactly.
     * Swapping two String fields here would compile without error and put the values under the
     * wrong keys, so a new field must be added to both lists in the same position.
     */
    constructor(fingerPrintInfo: FingerPrintInfo) : this(
        fingerPrintInfo.mToken,
        fingerPrintInfo.mHash,
        fingerPrintInfo.platformType,
        fingerPrintInfo.productType,
        fingerPrintInfo.memberId,
        fingerPrintInfo.wm,
        fingerPrintInfo.sys,
        fingerPrintInfo.sysVer,
        fingerPrintInfo.brand,
        fingerPrintInfo.pType,
        fingerPrintInfo.serial,
        fingerPrintInfo.appV,
        fingerPrintInfo.sdkV,
        fingerPrintInfo.networkType,
        fingerPrintInfo.displayResolution,
        fingerPrintInfo.ssid,
        fingerPrintInfo.bssid,
        fingerPrintInfo.board,
        fingerPrintInfo.bootloader,
        fingerPrintInfo.cpuAbi,
        fingerPrintInfo.baStatus,
        fingerPrintInfo.baCapacity,
        fingerPrintInfo.fp,
        fingerPrintInfo.host,
        fingerPrintInfo.wifiList,
        fingerPrintInfo.timeZone
    )
}
