/*
 * Not a data class, so instances compare by reference and get no generated copy.
 */
package com.evnoto.client.app.analyze.dto

class SymbolClickPointDto(
    var tradeType: String? = null,
    var clickArea: String? = null,
    var symbol: String? = null,
    val symbolId: String? = null,
    val pageName: String,
    val buttonName: String,
    val currentTrend: String? = null,
    val rank: Int,
    val price: String? = null,
    val searchKey: String? = null,
    val isFavorite: Boolean? = null,
)
