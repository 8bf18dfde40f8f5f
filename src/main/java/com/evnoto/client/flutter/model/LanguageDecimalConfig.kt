/*
 * Holds a language's decimal and grouping separators plus two input-formatting switches.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

@Keep
data class LanguageDecimalConfig(
    val decimalSeparator: String,
    val groupingSeparator: String,
    val isOpenInputFormat: Boolean,
    val isAutoFillInputGroupingSeparator: Boolean
)
