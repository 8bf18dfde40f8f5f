/*
 * Carries a coin's name and id; either may be null.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto

import androidx.annotation.Keep

@Keep
data class CoinDto (
    val vcoinName: String?,
    val vcoinId: String?,
)
