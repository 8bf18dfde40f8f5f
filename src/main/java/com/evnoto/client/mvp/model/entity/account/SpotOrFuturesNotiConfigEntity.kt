/*
 * Three required push-notification switches, two for spot trading and one for swap contracts.
 */
package com.evnoto.client.mvp.model.entity.account

data class SpotOrFuturesNotiConfigEntity(
    val spotTradeSuccessPush    //现货成交取消订单
    : Boolean,
    val spotStopTakePush    //现货止盈止损
    : Boolean,
    val swapTradeSuccessPush    //合约成交取消订单
    : Boolean
)
