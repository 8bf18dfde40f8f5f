package com.microsoft.clarity.chart

import java.math.BigDecimal

/** One slice of a pie chart: its label and its share. */
class PieItem {
    var label: String = ""
    var value: BigDecimal = BigDecimal.ZERO
}
