package com.evnoto.client.app.analyze.dto

/**
 * 功能描述：收益计算结果dto
 */
data class FuturesCalculateResultDto(
    //合约名称
    var futuresName: String? = null,

    //计算结果类型
    var calculateType: String? = null,

    //多空
    var longOrShort: String? = null,

    //逐仓、全仓
    var marginType: String? = null,

    //杠杆倍数
    var multiple: Int = 0,

    //法币
    var fiatType: String? = null
)
