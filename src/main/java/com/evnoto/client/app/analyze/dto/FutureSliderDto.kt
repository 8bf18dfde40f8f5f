package com.evnoto.client.app.analyze.dto

//滑块拖动
data class FutureSliderDto(
    var tradeType: String? = null,
    var orderType: String? = null,
    var symbol: String? = null,
    var metric: String? = null,
    var value: String? = null
)
