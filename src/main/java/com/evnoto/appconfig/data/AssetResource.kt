/*
 * Pairs a light and a dark guide config, either of which may be null.
 */
package com.evnoto.appconfig.data

data class AssetResource(
    var guideLight: AssetGuideConfig?,
    var guideDark: AssetGuideConfig?
)
