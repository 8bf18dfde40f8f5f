/*
 * Groups nullable lists of StData, PercentData, DisplayNameData and ShowNumberData entries in one
 * object.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class SymbolDataConvertData(
    val st: List<StData>?,
    val percent: List<PercentData>?,
    val displayName: List<DisplayNameData>?,
    val showNumber: List<ShowNumberData>?
)
