/*
 * Gson-mapped pair of an id and a symbol read from the JSON key sbl.
 */
package com.evnoto.client.mvp.model.entity.market

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpotHiddenSymbolsEntity(
    val id: String,
    @SerializedName("sbl")
    val symbol: String
)
