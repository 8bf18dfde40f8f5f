/*
 * Holds number, format and precision plus two zero-cut flags, one non-nullable.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class ShowNumberData(
    val number: String?,
    val format: String?,
    val precision: Int?,
    val isZeroCutted: Boolean?,
    val isAssetConfigZeroCutted: Boolean
)
