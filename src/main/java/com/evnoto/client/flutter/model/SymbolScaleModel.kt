/*
 * Holds non-null integer scales for a symbol's price and quantity.
 */
package com.evnoto.client.flutter.model

data class SymbolScaleModel(
    val priceScale: Int,
    val quantityScale: Int
)
