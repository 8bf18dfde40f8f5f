package com.microsoft.clarity.xc

import com.evnoto.client.app.utils.DecimalFormatProvider
import com.evnoto.client.flutter.model.LanguageDecimalConfig
import com.evnoto.client.flutter.model.SymbolDataConvertData
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.ma.AppLanguageManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number and symbol text for the Flutter pages in the current language's style: [a.j] converts
 * the symbol data a page sends, [a.c] and [a.g] give the language's separators, [a.e] writes an
 * input number the way the input box shows it and [a.f] reads it back to a plain number.
 */
class FlutterSymbolDataConverter {

    companion object a {

        /**
         * One map per group the page sent, each keyed by the value it sent: "st" the ST flag of a
         * symbol, "percent" and "showNumber" the formatted numbers, "displayName" the symbol
         * written with its separator ("BTC_USDT" with "/" is "BTC/USDT").
         */
        @JvmStatic
        fun j(data: SymbolDataConvertData): Map<String, Map<String, Any?>> {
            val result = LinkedHashMap<String, Map<String, Any?>>()
            data.st?.let { list ->
                result["st"] = list.filter { it.symbol != null }
                    .associate { it.symbol!! to (it.isST ?: false) }
            }
            data.percent?.let { list ->
                result["percent"] = list.filter { it.number != null }.associate {
                    val number = formatNumber(it.number!!, it.precision ?: 2, false)
                    it.number to if (PercentSignFormatter.c()) "$number%" else "%$number"
                }
            }
            data.displayName?.let { list ->
                result["displayName"] = list.filter { it.symbol != null }
                    .associate { it.symbol!! to it.symbol.replace("_", it.separator ?: "/") }
            }
            data.showNumber?.let { list ->
                result["showNumber"] = list.filter { it.number != null }.associate {
                    val zeroCut = it.isZeroCutted ?: it.isAssetConfigZeroCutted
                    it.number!! to formatNumber(it.number, it.precision ?: -1, zeroCut)
                }
            }
            return result
        }

        /** The decimal separator of the current language. */
        @JvmStatic
        fun c(): String = decimalSeparator()

        @JvmStatic
        fun g(): LanguageDecimalConfig {
            val decimal = decimalSeparator()
            val grouping = groupingSeparator()
            val autoFill = autoFillGrouping()
            return LanguageDecimalConfig(decimal, grouping, decimal != "." || autoFill, autoFill)
        }

        /**
         * The input as the input box shows it: the language's decimal separator, and the integer
         * part grouped when the language groups input.
         */
        @JvmStatic
        fun e(inputValue: String): String {
            val raw = f(inputValue)
            val point = raw.indexOf('.')
            var integer = if (point >= 0) raw.substring(0, point) else raw
            val fraction = if (point >= 0) raw.substring(point + 1) else null
            if (autoFillGrouping()) {
                val sign = if (integer.startsWith("-")) "-" else ""
                val digits = integer.removePrefix("-")
                integer = sign + digits.reversed().chunked(3).joinToString(groupingSeparator()).reversed()
            }
            return if (fraction == null) integer else integer + decimalSeparator() + fraction
        }

        /** The plain number of a shown input: grouping removed, the decimal separator made '.'. */
        @JvmStatic
        fun f(value: String): String {
            val grouping = groupingSeparator()
            val decimal = decimalSeparator()
            var text = value.trim()
            if (grouping.isNotEmpty() && grouping != decimal) {
                text = text.replace(grouping, "")
            }
            return if (decimal == ".") text else text.replace(decimal, ".")
        }

        private fun formatNumber(number: String, precision: Int, zeroCut: Boolean): String {
            val value = number.toBigDecimalOrNull() ?: return number
            val scale = if (precision >= 0) precision else value.scale().coerceAtLeast(0)
            var scaled: BigDecimal = value.setScale(scale, RoundingMode.DOWN)
            if (zeroCut) {
                scaled = scaled.stripTrailingZeros()
            }
            val shownScale = scaled.scale().coerceAtLeast(0)
            return DecimalFormatProvider.instance
                .createFormatter(shownScale, true, false, RoundingMode.DOWN)
                .b(scaled)
        }

        private fun decimalSeparator(): String =
            AppLanguageManager.h()?.decimalSeparator?.trim()?.takeIf { it.isNotEmpty() } ?: "."

        private fun groupingSeparator(): String =
            AppLanguageManager.h()?.groupingSeparator?.let { s -> s.trim().ifEmpty { s } }?.takeIf { it.isNotEmpty() } ?: ","

        /** Input styles 1 and 3 show grouping separators in the input box. */
        private fun autoFillGrouping(): Boolean =
            AppLanguageManager.h()?.inputGroupingStyle.let { it == "1" || it == "3" }
    }
}
