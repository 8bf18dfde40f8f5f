package com.microsoft.clarity.ug

/** A slice of the asset distribution pie: [com.microsoft.clarity.chart.PieItem]. */
typealias a = com.microsoft.clarity.chart.PieItem
