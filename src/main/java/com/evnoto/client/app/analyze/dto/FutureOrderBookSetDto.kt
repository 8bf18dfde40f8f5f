package com.evnoto.client.app.analyze.dto

// 设置深度
data class FutureOrderBookSetDto(
    var tradeType: String? = null,
    var setItem: String? = null,
    var contentAfter: String? = null
)
