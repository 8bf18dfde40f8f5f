package com.microsoft.clarity.chart

import java.math.BigDecimal

/** One slice of a pie chart: its label and its share. */
class PieItem {
    var label: String = ""
    var value: BigDecimal = BigDecimal.ZERO

    /** The label. */
    fun a(): String = label

    /** The share. */
    fun b(): BigDecimal = value

    /** Sets the label. */
    fun c(label: String?) {
        this.label = label ?: ""
    }

    /** Sets the share. */
    fun d(value: BigDecimal) {
        this.value = value
    }
}
