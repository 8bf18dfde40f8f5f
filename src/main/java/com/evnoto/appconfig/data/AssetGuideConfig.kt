/*
 * Maps each key to a list of video names and to one image name; either map may be null.
 */
package com.evnoto.appconfig.data

data class AssetGuideConfig(
    var videoNames: Map<String, List<String>>?,
    var imageNames: Map<String, String>?
)
