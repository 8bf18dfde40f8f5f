package com.microsoft.clarity.ik

import android.content.Context
import com.evnoto.R
import com.jess.arms.utils.ArmsUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Asset amounts and rates of the home screen written for display. Values are cut (rounded down) to
 * the scale; a missing value is written as "--". Rates are ratios (0.0123 is 1.23%).
 */
object AmountFormatter2 {

    /** The value grouped by thousands, its decimals kept. */
    @JvmStatic
    fun formatDecimal(value: BigDecimal?): String =
        com.microsoft.clarity.format.AmountFormatter.format(value?.toPlainString(), true)

    /**
     * The colour of a change: up colour above zero, down colour below; zero gets [neutralColor]
     * when [neutralOnZero] is set, else the up colour.
     */
    @JvmStatic
    fun getChangeColor(
        rate: BigDecimal?,
        context: Context,
        neutralOnZero: Boolean = false,
        neutralColor: Int = 0
    ): Int {
        val sign = rate?.signum() ?: 0
        return when {
            sign > 0 -> ArmsUtils.q(context, R.attr.upColor)
            sign < 0 -> ArmsUtils.q(context, R.attr.downColor)
            neutralOnZero -> neutralColor
            else -> ArmsUtils.q(context, R.attr.upColor)
        }
    }

    /** The value at [scale] decimals, grouped by thousands, "+" before a positive value with [showSign]. */
    @JvmStatic
    fun formatWithScale(value: BigDecimal?, scale: Int, stripZeros: Boolean, showSign: Boolean): String {
        if (value == null) return com.microsoft.clarity.format.AmountFormatter.EMPTY
        var scaled = value.setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)
        if (stripZeros) {
            scaled = scaled.stripTrailingZeros()
            if (scaled.scale() < 0) scaled = scaled.setScale(0)
        }
        val text = com.microsoft.clarity.format.AmountFormatter.format(scaled.toPlainString(), true)
        return if (showSign && scaled.signum() > 0) "+$text" else text
    }

    /** The rate as a percentage at [scale] decimals, with the percent sign of the language. */
    @JvmStatic
    fun formatPercent(rate: BigDecimal?, scale: Int, showSign: Boolean = false, stripZeros: Boolean = false): String {
        if (rate == null) return com.microsoft.clarity.format.AmountFormatter.EMPTY
        var percent = rate.multiply(BigDecimal(100)).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)
        if (stripZeros) {
            percent = percent.stripTrailingZeros()
            if (percent.scale() < 0) percent = percent.setScale(0)
        }
        val text = percent.toPlainString()
        return com.microsoft.clarity.bn.PercentSignFormatter.a(if (showSign && percent.signum() > 0) "+$text" else text)
    }
}
