/*
 * Bundles a symbol's text values, up flag and optional scales; every field has a default.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.data.model

data class SymbolModel(
    val name: String = "",
    val price: String = "",
    val fiat: String = "",
    val upDownRate: String="",
    val isUpRate: Boolean=false,
    val priceScale: Int? = null,
    val quantityScale: Int? = null
)
