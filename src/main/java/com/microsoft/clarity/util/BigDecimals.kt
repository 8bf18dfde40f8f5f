package com.microsoft.clarity.util

import java.math.BigDecimal

/** Zero for a missing value. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** Written plain without trailing zeros, e.g. 1.2300 is "1.23" and 0.000 is "0". */
fun BigDecimal.strip(): String {
    val stripped = stripTrailingZeros()
    return if (stripped.signum() == 0) "0" else stripped.toPlainString()
}

/** Written plain (no exponent) without trailing zeros, e.g. 1E-7 is "0.0000001". */
fun BigDecimal.toFormattedPlanString(): String = strip()
