/*
 * Carries a symbol with its direction, threshold and alert time, every field a nullable string
 * that defaults to null.
 */
package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep

@Keep
data class SymbolUpDownEntity(
    val symbol: String? = null,
    val direction: String? = null,
    val threshold: String? = null,
    val alertTime:String? = null,
)
