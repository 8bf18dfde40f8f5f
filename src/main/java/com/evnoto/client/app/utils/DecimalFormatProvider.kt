/*
 * Builds DecimalTextFormatter instances whose separators, digit grouping and percent-sign position
 * follow the app's language configuration. A lazily created singleton runs loadConfig once in
 * init. That step reads the LanguageConfig, the RTL flag and the percent position, and precomputes
 * the grouping pattern. createFormatter extends that pattern with decimal places and a percent
 * sign. It then passes the result to createFormatterForPattern, which attaches separator symbols.
 * loadConfig is private and only called from init, so settings read at construction stay fixed for
 * the instance's lifetime.
 */
package com.evnoto.client.app.utils

import com.evnoto.appconfig.data.LanguageConfig
import com.evnoto.utilslib.DecimalFormatFactory
import com.microsoft.clarity.bn.DecimalTextFormatter
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.ma.AppLanguageManager
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.xm.UiDisplayEnvironment
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数字格式化类
 * @see com.evnoto.client.app.utils.DecimalFormatProvider.createFormatter
 * @see com.evnoto.client.app.utils.DecimalFormatProvider.createFormatterForPattern
 * 创建格式化类的根据配置返回合适的格式化类
 */

class DecimalFormatProvider private constructor() {

    /**
     * SYNCHRONIZED lazy ensures only one instance is created even when first accessed from several
     * threads at once.
     */
    companion object {
        @JvmStatic
        val instance: DecimalFormatProvider
            get() = lazyInstance.value
        private val lazyInstance =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DecimalFormatProvider() }
    }

    /**
     * These defaults remain when there is no language config or when the configured separator is
     * blank.
     */
    private var groupingSeparator = ','
    private var decimalSeparator = '.'
    private var isRtl: Boolean = false
    private var languageConfig: LanguageConfig? = null
    private var pattern: String? = null
    /**
     * Decides whether createFormatter puts the percent sign after the number or before it.
     */
    private var percentAfterNumber = false

    init {
        loadConfig()
    }

    /**
     * 构建分组格式
     */
    private fun buildGroupingPattern(): String {
        val languageConfig = languageConfig
        // Falls back to plain thousands grouping when there is no config or either grouping size
        // fails the TextHelper.L check.
        if (languageConfig == null || !TextHelper.L(languageConfig.groupingSize) || !TextHelper.L(
                languageConfig.secondaryGroupingSize
            )
        ) {
            return ",###"
        }

        // Example: groupingSize 3 and secondaryGroupingSize 2 build ",##,###" (the primary size is
        // the last group); constructing a DecimalFormat validates it, and any exception falls back
        // to ",###".
        return try {
            val patternBuilder = StringBuilder()
            patternBuilder.append(",")
            for (i in 0 until languageConfig.getSecondaryGroupingSize().toInt()) {
                patternBuilder.append("#")
            }
            patternBuilder.append(",")
            for (i in 0 until languageConfig.getGroupingSize().toInt()) {
                patternBuilder.append("#")
            }
            val pattern = patternBuilder.toString()
            DecimalFormat(pattern)
            pattern
        } catch (e: Exception) {
            ",###"
        }
    }

    /**
     * @param desiredScale 期望的保留位数
     * @param trimTrailingZeros 为 true 时小数位用 0 补足，否则用 # 省略末尾的 0
     * @param hasPercent 是否需要展示百分比符号
     */
    @JvmOverloads
    fun createFormatter(
        desiredScale: Int,
        trimTrailingZeros: Boolean,
        hasPercent: Boolean,
        roundingMode: RoundingMode
    ): DecimalTextFormatter {
        // Example with pattern ",###" and desiredScale 2: removing the last '#' gives ",##", then
        // "0", "." and two digits give ",##0.00" when trimTrailingZeros is true or ",##0.##" when
        // false. With a scale of 0 or less, the grouping pattern is used unchanged.
        val pattern = pattern
        return pattern.let {
            val patternBuilder = StringBuilder()
            // Prefix position is used when the config does not place the percent sign after the
            // number.
            if (hasPercent && !percentAfterNumber) patternBuilder.append("%")
            patternBuilder.append(it)
            if (desiredScale > 0) {
                patternBuilder.deleteCharAt(patternBuilder.lastIndexOf("#"))
                patternBuilder.append("0")
                patternBuilder.append(".")
                for (i in 0 until desiredScale) {
                    patternBuilder.append(if (trimTrailingZeros) "0" else "#")
                }
            }
            if (hasPercent && percentAfterNumber) patternBuilder.append("%")
            createFormatterForPattern(patternBuilder.toString(), roundingMode)
        }
    }

    fun createFormatterForPattern(
        pattern: String,
        roundingMode: RoundingMode?
    ): DecimalTextFormatter {
        // Symbols are rebuilt on every call from the separators and RTL flag that loadConfig
        // stored.
        val symbols =
            DecimalFormatFactory.createSymbols(groupingSeparator, decimalSeparator, isRtl)
        return DecimalFormatFactory.createFormatter(pattern, symbols, roundingMode)
    }

    private fun loadConfig() {
        // A null result leaves the separator defaults in place, and buildGroupingPattern then
        // returns ",###".
        languageConfig = AppLanguageManager.h()
        if (languageConfig != null) {
            // Only the first non-blank character is used, because a separator must be a single
            // char; a grouping separator that is only a space stays a space; empty config keeps
            // the defaults ',' and '.'.
            if (!TextHelper.J(languageConfig!!.getGroupingSeparator())) {
                groupingSeparator = languageConfig!!.getGroupingSeparator().let { s -> s.trim().ifEmpty { s } }[0]
            }
            if (!TextHelper.J(languageConfig!!.getDecimalSeparator())) {
                decimalSeparator = languageConfig!!.getDecimalSeparator().trim()[0]
            }
        }
        isRtl = UiDisplayEnvironment.c()
        percentAfterNumber = PercentSignFormatter.c()
        // Must run last, because buildGroupingPattern reads the languageConfig field assigned
        // above.
        pattern = buildGroupingPattern()
    }
}
