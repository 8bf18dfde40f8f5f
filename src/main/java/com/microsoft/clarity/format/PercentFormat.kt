package com.microsoft.clarity.format

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A ratio written as a percentage with [scale] decimals, rounded down, e.g. 0.12345 at 2 is
 * "12.34%"; with [withSign] a positive value gets a leading "+". The sign is placed for the
 * current language.
 */
fun BigDecimal.toPercentString(scale: Int, withSign: Boolean = true): String {
    val percent = this.multiply(BigDecimal(100)).setScale(scale, RoundingMode.DOWN)
    val text = percent.toPlainString()
    val signed = if (withSign && percent.signum() > 0) "+$text" else text
    return com.microsoft.clarity.bn.PercentSignFormatter.a(signed)
}
