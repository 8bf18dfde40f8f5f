/*
 * Pairs a nullable server string with a non-null Long time.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class ServerTimeDiffData(
    val server: String?,
    val time: Long
)
