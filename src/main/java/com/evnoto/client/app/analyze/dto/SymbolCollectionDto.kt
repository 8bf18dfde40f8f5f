/*
 * Data class whose four nullable, mutable properties all default to null, so it can be built
 * empty.
 */
package com.evnoto.client.app.analyze.dto

data class SymbolCollectionDto(
    var pageName: String? = null,
    var symbol: String? = null,
    var symbolId: String? = null,
    var operationType: String? = null
)
