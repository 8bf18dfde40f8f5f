/*
 * Holds device build details as mutable strings that default to empty, so an instance can be
 * created with no arguments and filled in field by field.
 */
package com.evnoto.client.dolos.collector.data.origin

import androidx.annotation.Keep

@Keep
data class BuildInfo(
    var sys: String = "",
    var brand: String = "",
    var serial: String = "",
    var board: String = "",
    var bootloader: String = "",
    var display: String = "",
    var fp: String = "",
    var host: String = "",
    var hardware: String = "",
    var sysVer: String = "",
    var pType: String = "",
    var cpuApi: String = "",
    var bTime: String = "",
    var incremental: String = ""
)
