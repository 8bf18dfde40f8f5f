/*
 * Legend entry pairing a currency with its percent text for a pie chart.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep

@Keep
data class SpotPieChartLegendEntity(
    val currency: String,
    var percent: String
) {

    /**
     * Declared in the body, so color and isSelect are left out of equals, hashCode, toString and
     * copy.
     */
    var color: Int = 0
    var isSelect = false
}
