/*
 * Data class whose properties are all mutable and defaulted, so a no-argument instance is valid.
 */
package com.evnoto.client.app.analyze.dto

data class SymbolSearchDto(
    var pageName: String? = null,
    var tradeType: String? = null,
    var symbol: String? = null,
    var keyWord: String? = null,
    var keyWordType: String? = null,
    var resultNumber: Int = 0,
    var searchRank: Int = 0
)
