/*
 * Pairs light and dark KLine guide configs, either of which may be null.
 */
package com.evnoto.appconfig.data

data class KLineResource(
    var guideLight: KLineGuideConfig?,
    var guideDark: KLineGuideConfig?,
)
