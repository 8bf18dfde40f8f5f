/*
 * Turns BigDecimal values into display text that cuts extra digits toward zero instead of
 * rounding. Each factory asks the shared DecimalFormatProvider instance for a
 * DecimalTextFormatter, and formatDecimal builds a new one for each call.
 */
package com.evnoto.client.app.utils

import android.text.TextUtils
import com.microsoft.clarity.bn.DecimalTextFormatter
import com.microsoft.clarity.bn.NumberDisplayFormatter
import com.microsoft.clarity.bn.e
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

/**
 * DecimalFormatUtils提供BigDecimal的格式化工具类
 */
class DecimalFormatUtils {
    companion object {
        @JvmStatic
        fun getDecimalFormatter(scale: Int, symbol: Boolean): DecimalTextFormatter {
            // Delegates with forceDecimalPoint fixed at false.
            return createRoundDownFormatter(scale, false, symbol)
        }

        @JvmStatic
        fun createRoundDownFormatter(
            scale: Int, forceDecimalPoint: Boolean, symbol: Boolean,
        ): DecimalTextFormatter {
            // RoundingMode.DOWN drops digits past the scale toward zero, so 1.239 at scale 2 would
            // give 1.23, and -1.239 would give -1.23.
            return DecimalFormatProvider.instance
                .createFormatter(scale, symbol, forceDecimalPoint, RoundingMode.DOWN)
        }

        @JvmStatic
        fun formatDecimal(
            bd: BigDecimal?,
            hasSymbol: Boolean = false,
            forceDecimalPoint: Boolean = false,
            trimZeros: Boolean = true,
            scale: Int = -1,
            defaultValue: String = "--",
        ): String {
            if (bd == null) {
                // A null value yields defaultValue, or "--" when defaultValue is null or empty.
                return if (TextUtils.isEmpty(defaultValue)) "--" else defaultValue
            }
            // A negative scale, such as the default -1, takes the scale from e.m on the
            // non-exponent string form.
            val actualScale = if (scale < 0) e.m(bd.toPlainString()) else scale
            val decimalFormatter = createRoundDownFormatter(actualScale, hasSymbol, forceDecimalPoint)
            val newValue = decimalFormatter.b(bd)
            return if (trimZeros) {
                NumberDisplayFormatter.h(newValue)
            } else {
                newValue
            }
        }
    }
}
