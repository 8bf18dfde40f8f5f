/*
 * Holds one market websocket message parsed by Gson, with channel, payload, symbol identifiers,
 * timestamp and a numeric type code.
 */
package com.evnoto.client.mvp.model.entity.market

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WsSymbolConfig(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("data")
    val data: Data,
    @SerializedName("id")
    val symbolId: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("tp")
    val type: Int
) {
    /**
     * Only a "tp" value of 1 counts as a symbol-change message; any other value returns false.
     */
    fun isSymbolChangedMsg() = type == 1

}
