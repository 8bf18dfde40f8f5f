/*
 * Identifies a symbol by its id and name, read from the keys "id" and "sbl".
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If a key is missing, its field stays an empty string.
 */
@Keep
data class HideSymbolBean constructor(
    @SerializedName("id")
    val symbolId: String = "",
    @SerializedName("sbl")
    val symbol: String = "",
)
