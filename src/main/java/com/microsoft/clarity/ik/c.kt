package com.microsoft.clarity.ik

import android.content.Context
import com.evnoto.R
import com.jess.arms.utils.ArmsUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Amounts and rates of the PnL screens written for display, and the colour of their sign. Values
 * are cut (rounded down) to the scale before they are written or judged; a missing value is
 * written as "--" and coloured as the primary text. Rates are ratios (0.0123 is 1.23%).
 */
object c {

    private const val EMPTY = "--"

    /**
     * The colour of [value]: the up colour above zero, the down colour below, else [zeroColor] or
     * the primary text colour ([neutralAttr] when not 0). With [isRate] the value is a ratio and is
     * judged as a percentage at [scale].
     */
    @JvmStatic
    fun c(
        value: BigDecimal?,
        context: Context,
        scale: Int,
        zeroColor: Int? = null,
        isRate: Boolean = false,
        neutralAttr: Int = 0
    ): Int {
        val sign = value?.let {
            (if (isRate) it.multiply(BigDecimal(100)) else it).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN).signum()
        } ?: 0
        return when {
            sign > 0 -> ArmsUtils.q(context, R.attr.upColor)
            sign < 0 -> ArmsUtils.q(context, R.attr.downColor)
            zeroColor != null -> zeroColor
            else -> ArmsUtils.q(context, if (neutralAttr != 0) neutralAttr else R.attr.textPrimaryColor)
        }
    }

    /** [text] as it is, or "--" when it is missing or empty. */
    @JvmStatic
    fun a(text: String?): String = if (text.isNullOrEmpty()) EMPTY else text

    /**
     * [value] with [scale] decimals; with [showSign] a positive value gets a "+", with [grouping]
     * the integer part is grouped by thousands ("12,345.60").
     */
    @JvmStatic
    fun e(value: BigDecimal?, scale: Int, showSign: Boolean = false, grouping: Boolean = true): String {
        if (value == null) {
            return EMPTY
        }
        return write(value.setScale(scale.coerceAtLeast(0), RoundingMode.DOWN), showSign, grouping)
    }

    /** [value] as it is, trailing zeros dropped, the integer part grouped by thousands. */
    @JvmStatic
    fun d(value: BigDecimal?): String {
        if (value == null) {
            return EMPTY
        }
        return write(if (value.signum() == 0) BigDecimal.ZERO else value.stripTrailingZeros(), false, true)
    }

    /** The same as [e], ungrouped unless [grouping] is set. */
    @JvmStatic
    fun f(value: BigDecimal?, scale: Int, showSign: Boolean = false, grouping: Boolean = false): String =
        e(value, scale, showSign, grouping)

    /**
     * The ratio [value] as a percentage with [scale] decimals, e.g. 0.12345 at 2 is "+12.34%":
     * [emptyText] (else "--") when missing, "+" before a positive value with [showSign], the "%"
     * with [addSymbolFlag], trailing zeros dropped with [trimZeros].
     */
    @JvmStatic
    fun i(
        value: BigDecimal?,
        scale: Int = 2,
        emptyText: String? = null,
        showSign: Boolean = true,
        addSymbolFlag: Boolean = true,
        trimZeros: Boolean = false,
        useThousands: Boolean = false
    ): String {
        if (value == null) {
            return emptyText ?: EMPTY
        }
        var percent = value.multiply(BigDecimal(100)).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)
        if (trimZeros) {
            percent = percent.stripTrailingZeros()
            if (percent.scale() < 0) {
                percent = percent.setScale(0)
            }
        }
        val text = write(percent, showSign, useThousands)
        return if (addSymbolFlag) com.microsoft.clarity.bn.PercentSignFormatter.a(text) else text
    }

    /**
     * A market amount shortened with K (thousand), M (million) or B (billion), with at most
     * [scale] decimals, e.g. 12345678 at 2 is "12.34M"; below a thousand it is written as is.
     */
    @JvmStatic
    fun g(value: BigDecimal?, scale: Int): String {
        if (value == null) {
            return EMPTY
        }
        val abs = value.abs()
        val (divisor, unit) = when {
            abs >= BigDecimal("1000000000") -> BigDecimal("1000000000") to "B"
            abs >= BigDecimal("1000000") -> BigDecimal("1000000") to "M"
            abs >= BigDecimal("1000") -> BigDecimal("1000") to "K"
            else -> BigDecimal.ONE to ""
        }
        val shown = value.divide(divisor).setScale(scale.coerceAtLeast(0), RoundingMode.DOWN).stripTrailingZeros()
        return shown.toPlainString() + unit
    }

    private fun write(value: BigDecimal, showSign: Boolean, grouping: Boolean): String {
        val text = com.microsoft.clarity.format.AmountFormatter.format(value.toPlainString(), grouping)
        return if (showSign && value.signum() > 0) "+$text" else text
    }
}

/** See [c.c]. */
fun BigDecimal?.c(
    context: Context,
    scale: Int,
    zeroColor: Int? = null,
    isRate: Boolean = false,
    neutralAttr: Int = 0
): Int = c.c(this, context, scale, zeroColor, isRate, neutralAttr)

/** See [c.e]. */
fun BigDecimal?.e(scale: Int, showSign: Boolean = false, grouping: Boolean = true): String =
    c.e(this, scale, showSign, grouping)

/** See [c.f]. */
fun BigDecimal?.f(scale: Int, showSign: Boolean = false, grouping: Boolean = false): String =
    c.f(this, scale, showSign, grouping)

/** See [c.i]. */
fun BigDecimal?.i(
    scale: Int = 2,
    emptyText: String? = null,
    showSign: Boolean = true,
    addSymbolFlag: Boolean = true,
    trimZeros: Boolean = false,
    useThousands: Boolean = false
): String = c.i(this, scale, emptyText, showSign, addSymbolFlag, trimZeros, useThousands)

/** The value as plain text without trailing zeros ("--" when missing). */
fun BigDecimal?.c(): String = com.microsoft.clarity.format.AmountFormatter.formatPlain(this)

/** See [c.e]; with [trimZeros] trailing zeros are dropped after the cut to [scale]. */
fun BigDecimal?.e(showSign: Boolean, grouping: Boolean, trimZeros: Boolean, scale: Int): String {
    if (this == null || !trimZeros) {
        return c.e(this, scale, showSign, grouping)
    }
    val cut = setScale(scale.coerceAtLeast(0), java.math.RoundingMode.DOWN).stripTrailingZeros()
    return c.e(if (cut.scale() < 0) cut.setScale(0) else cut, cut.scale().coerceAtLeast(0), showSign, grouping)
}
