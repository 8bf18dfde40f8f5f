@file:JvmName("MarketNumberText")

package com.microsoft.clarity.ik

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

/** See [b.l]. */
fun BigDecimal?.l(showSign: Boolean, withPercent: Boolean): String = b.l(this, showSign, withPercent)

/** See [c.g]. */
fun BigDecimal?.g(scale: Int): String = c.g(this, scale)

/** A market total (cap, liquidations) shortened with K, M or B, see [c.g]. */
fun BigDecimal?.toMarketAmountText(scale: Int): String = c.g(this, scale)

/**
 * A market figure already given in percent (e.g. -1.5 for a 1.5 % fall) with [scale] decimals,
 * a "+" before a positive value with [showSign] and the percent sign with [showPercent]; "--"
 * when missing.
 */
fun BigDecimal?.toMarketRateText(scale: Int = 2, showSign: Boolean = false, showPercent: Boolean = true): String {
    if (this == null) {
        return "--"
    }
    val value = setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)
    val text = (if (showSign && value.signum() > 0) "+" else "") + value.toPlainString()
    return if (showPercent) "$text%" else text
}

/**
 * The colour of a market change: up above zero, down below, the primary text colour at zero;
 * with [useScale] the sign is taken at 2 decimals, so a change that shows as 0.00 is neutral.
 */
fun BigDecimal?.getMarketChangeColor(context: Context, useScale: Boolean = false): Int =
    c.c(this, context, if (useScale) 2 else (this?.scale() ?: 0))
