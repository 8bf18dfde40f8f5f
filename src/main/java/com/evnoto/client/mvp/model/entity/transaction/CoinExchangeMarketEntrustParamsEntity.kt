package com.evnoto.client.mvp.model.entity.transaction

/**
 * 币币交易市价委托交易参数实体
 *
 * @property currency   //币种对
 * @property market     // 交易市场
 * @property quantity   // 数量
 * @property amount   // 金额
 * @property tradeType  //交易类型
 * @property orderType   //订单类型
 *
 */
data class CoinExchangeMarketEntrustParamsEntity(
    var currency: String? = null,
    var market: String? = null,
    var quantity: String? = null,
    var amount: String? = null,
    var tradeType: String? = null,
    var orderType: String? = null,
    var clientOrderId: String? = null,
    var nonce: String? = null,
    var failCode: String? = null,
    var tradeNumber: String? = null,
    var seekBarProgress: Int = 0,
    var orderBookType: String? = null,
    var orderBookDepth: String? = null,
    var marketType: String? = null,
    var isAuto: Boolean? = false
)
