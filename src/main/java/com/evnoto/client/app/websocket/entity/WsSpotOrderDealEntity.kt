/*
 * Maps a spot order-fill push with Gson into an envelope of channel, symbol, timestamp and one
 * Data record, each field nullable with a null default. The @Expose marks take effect only when
 * the Gson instance is built to exclude fields lacking them; otherwise they change nothing.
 */
package com.evnoto.client.app.websocket.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 现货推送的数据实体类，推送过来的数据进行数据解析
@Keep
data class WsSpotOrderDealEntity(
    @Expose
    @SerializedName(value = "channel")
    val channel: String? = null,
    @Expose
    @SerializedName(value = "data")
    val data: Data? = null,
    @Expose
    @SerializedName(value = "symbol")
    val symbol: String? = null,
    @Expose
    @SerializedName(value = "timestamp")
    val timestamp: Long? = null,
) {
    /**
     * Fill details: the keys "T" and "t" differ only in case and fill different fields, tradeType
     * and time, so changing either serialized name moves data into the wrong field. Price and
     * quantity stay strings, and the taker flag is an Int rather than a Boolean.
     */
    @Keep
    data class Data(
        @Expose
        @SerializedName(value = "clientOrderId")
        val clientOrderId: String? = null,
        @Expose
        @SerializedName(value = "id")
        val id: String? = null,
        @Expose
        @SerializedName(value = "isTaker")
        val isTaker: Int? = null,
        @Expose
        @SerializedName(value = "M")
        val mark: Byte? = null,
        @Expose
        @SerializedName(value = "p")
        val price: String? = null,
        @Expose
        @SerializedName(value = "q")
        val quantity: String? = null,
        @Expose
        @SerializedName(value = "T")//成交类型
        val tradeType: Int? = null,
        @Expose
        @SerializedName(value = "t")
        val time: Long? = null,
        @Expose
        @SerializedName(value = "tradeId")
        val tradeId: String? = null,
    )
}
