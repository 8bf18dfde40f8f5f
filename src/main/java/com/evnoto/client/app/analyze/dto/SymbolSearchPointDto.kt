/*
 * Mutable holder for one symbol search event; every field has a default, so it can be built empty
 * and filled in later.
 */
package com.evnoto.client.app.analyze.dto

data class SymbolSearchPointDto(
    var pageName: String? = null,
    var tradeType: String? = null,
    var symbol: String? = null,
    var symbolId: String? = null,
    var keyWord: String? = null,
    var keyWordType: String? = null,
    var resultNumber: Int = 0,
    var searchRank: Int = 0,
    var isFavorite: Boolean = false,

    )
