/*
 * Pairs a symbol with an optional SymbolUpDownEntity payload; both fields are nullable and default
 * to null.
 */
package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep

@Keep
data class WsSymbolUpDownEntity(
    val symbol: String? = null,
    val data: SymbolUpDownEntity? = null,
)
