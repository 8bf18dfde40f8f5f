/*
 * Holds one snapshot of device, display, hardware, battery, network, SIM and identifier values as
 * a single mutable record, each defaulted so an instance can start empty and be filled field by
 * field.
 */
package com.evnoto.client.dolos.collector.data.origin

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    var jailbreak: Int = 0,
    var density: String = "",
    var dpi: String = "",
    var xdpi: String = "",
    var ydpi: String = "",
    var cpuInfo: String = "",
    var memInfo: String = "",
    var diskInfo: String = "",
    var uptime: String = "",
    var cpuV: String = "",
    var networkType: String = "",
    var displayResolution: String = "",
    var baStatus: String = "",
    var baCapacity: String = "",
    var totalMemory: Long = -1L,
    var freeMemory: Long = -1L,
    var imei: String = "",
    var mac: String = "",
    var androidId: String = "",
    var simId: String = "",
    var imsi: String = "",
    var simCountry: String = "",
    var simOperatorInfo: String = "",
    var riskInfo: String = "",
    var hwid: String = "",
    var wvid: String = "",
    var wvlevel: String = ""
)
