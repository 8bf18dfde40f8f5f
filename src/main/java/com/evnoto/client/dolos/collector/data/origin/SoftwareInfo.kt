/*
 * Groups app, device and session values in one record; the text fields start empty, and
 * platformType and productType are read-only.
 */
package com.evnoto.client.dolos.collector.data.origin

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming it.
 */
@Keep
data class SoftwareInfo (
    var wm: String = "",
    var aid: String = "",
    var uuidStr: String = "",//uuid序列号
    var mToken: String = "",
    var mHash: String = "",//hash值
    val platformType: Int = 2,//平台类型
    val productType: Int = 0, //终端产品类型
    var memberId: String = "",
    var appPath: String = "",//app.apk存储地址
    var appV: String = "",
    var sdkV: String = "",
    var timeZone: String = "",//设备时区id。如：Asia/Shanghai
    var appList: String = ""//App列表
)
