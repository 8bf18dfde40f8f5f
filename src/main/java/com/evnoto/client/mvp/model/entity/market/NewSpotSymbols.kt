/*
 * Bundles spot symbols keyed by string with market and sort lists and a version. Three of the
 * collections are nullable.
 */
package com.evnoto.client.mvp.model.entity.market

import androidx.annotation.Keep
import com.microsoft.clarity.ej.b

@Keep
data class NewSpotSymbols(
    val symbols: Map<String, List<SpotSymbolDto>>?,
    val localizeMap: Map<String, String>?,
    val sortMarkets: List<String>,
    val markets: List<b>?,
    val sortTypes: List<String>,
    val version: Long
)
