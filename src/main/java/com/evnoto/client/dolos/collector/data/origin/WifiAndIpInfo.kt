/*
 * Holds Wi-Fi and IP readings as strings, each defaulting to empty.
 */
package com.evnoto.client.dolos.collector.data.origin

import androidx.annotation.Keep

@Keep
data class WifiAndIpInfo(
    var ssid: String = "",
    var bssid: String = "",
    var ip: String = "",
    var wifiList: String = "",
    var arpInfo: String = "",
)
