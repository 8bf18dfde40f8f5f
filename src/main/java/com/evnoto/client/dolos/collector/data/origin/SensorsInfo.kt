/*
 * Holds nine mutable sensor readings as text, each defaulting to an empty string.
 */
package com.evnoto.client.dolos.collector.data.origin

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SensorsInfo(
    var sAcceValue: String = "",
    var sGyroValue: String = "",
    var sGradValue: String = "",
    var sMagnValue: String = "",

    var sOrieValue: String = "",
    var sLightValue: String = "",
    var sPressValue: String = "",
    var sTempValue: String = "",

    var sGravValue: String = ""
)
