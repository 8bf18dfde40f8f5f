/*
 * Groups guide media by up/down colour scheme, with one nullable entry for each of three pairings.
 */
package com.evnoto.appconfig.data

data class KLineGuideConfig(
    var greenUpRedDown: Entry?,
    var redUpBlueDown: Entry?,
    var redUpGreenDown: Entry?,
) {
    data class Entry(
        var videoNames: Map<String, List<String>>?,
        var imageNames: Map<String, String>?
    )
}
