/*
 * Pairs a nullable symbol with its nullable isST flag value.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class StData(
    val symbol: String?,
    val isST: Boolean?
)
