package com.evnoto.client.app.analyze.dto

// 更改深度
data class FutureOrderBookDto(
    var tradeType: String? = null,
    var orderType: String? = null,
    var symbol: String? = null,
    var orderBookDepth: String? = null,
    var orderBookRank: String? = null,
    var orderBookType: String? = null
)
