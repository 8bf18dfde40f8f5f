/*
 * Carries one order's take-profit and stop-loss prices, volumes and price types, keyed by the
 * required orderId.
 */
package com.evnoto.client.mvp.model.entity.contract

data class ContractBatchStopLossParamsEntity(
    var orderId: String,
    var takeProfitPrice: String? = null, //止盈价格
    var takeProfitVolume: String? = null, //止盈数量
    var profitTrend: String? = null, //止盈价格类型
    var stopLossPrice: String? = null, //止损价格
    var stopLossVolume: String? = null, //止损数量
    var lossTrend: String? = null, //止损价格类型
) {
    /**
     * Builds an entry with all six settings null.
     */
    constructor(orderId: String) : this(orderId, null, null, null, null, null, null)
}
