/*
 * Plain data class holding a deduct coin, settle coin and discount ratio as strings.
 */
package com.evnoto.client.mvp.model.assets

data class DeductEntity (
    val deductCoin: String,
    val settleCoin: String,
    val discountRatio: String
)
