package com.evnoto.client.mvvm.biz.contract.entity

import androidx.annotation.Keep

/**
 * 发起部分止盈止损
 */
@Keep
data class PlanOrderTpSlEntity(
    /**
     * 交易对 eg: ETH_USDT
     */
    val symbol: String,
    /**
     * 持仓ID
     */
    val orderId: String,

    var stopLossPrice: String? = null,
    var lossTrend: String? = null,
    var takeProfitPrice: String? = null,
    var profitTrend: String? = null,
)
