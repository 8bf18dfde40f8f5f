/*
 * Pairs a symbol with a separator string; either may be null.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class DisplayNameData(
        val symbol: String?,
        val separator: String?
)
