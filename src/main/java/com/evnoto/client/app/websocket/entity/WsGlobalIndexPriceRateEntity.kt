package com.evnoto.client.app.websocket.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.wh.a

// 全局指数 — 指数汇率
@Keep
data class WsGlobalIndexPriceRateEntity(
    @SerializedName(value = "data")
    val data: List<a>? = null,
    @SerializedName(value = "channel")
    val action: String? = null,
    @SerializedName(value = "timestamp")
    val timestamp: Long? = null,
)
