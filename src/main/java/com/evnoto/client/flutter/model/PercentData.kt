/*
 * Carries a nullable number string with an optional format and precision.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class PercentData(
    val number: String?,
    val format: String?,
    val precision: Int?
)
