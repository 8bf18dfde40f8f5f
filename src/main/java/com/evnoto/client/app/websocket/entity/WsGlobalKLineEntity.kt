/*
 * Maps a global-index candlestick push from the websocket with Gson: the envelope keeps the JSON
 * "channel" value under the name action, plus a message timestamp and one Data candle. Every field
 * is nullable with a null default, so a key missing from the message leaves its field null.
 */
package com.evnoto.client.app.websocket.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 全局指数 — K 线
@Keep
data class WsGlobalKLineEntity(
    @SerializedName(value = "data")
    val data: Data? = null,
    @SerializedName(value = "channel")
    val action: String? = null,
    @SerializedName(value = "timestamp")
    val timestamp: Long? = null,
) {
    /**
     * One candle, whose own timestamp marks the candle start and is separate from the envelope's;
     * prices and volume come from the one-letter keys o, c, h, l and v and are held as strings.
     */
    data class Data(
        @SerializedName(value = "symbol")
        val symbol: String? = null, // 合约简称
        @SerializedName(value = "interval")
        val interval: String? = null, // K 线周期
        @SerializedName(value = "timestamp")
        val timestamp: Long? = null, // K 线开始时间
        @SerializedName(value = "o")
        val open: String? = null, // 开盘价
        @SerializedName(value = "c")
        val close: String? = null, // 最新价
        @SerializedName(value = "h")
        val high: String? = null, // 最高价
        @SerializedName(value = "l")
        val low: String? = null, // 最低价
        @SerializedName(value = "v")
        val vol: String? = null, // 交易量
    )
}
