/*
 * Carries buy, sell and total amounts as nullable strings, null by default.
 */
package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep

@Keep
data class DealsAmountEntity(
    val buyAmount: String? = null,

    val sellAmount: String? = null,

    val totalAmount: String? = null
)
