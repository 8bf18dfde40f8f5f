package com.evnoto.client.mvvm.biz.future.entity.dto

import java.math.BigDecimal

/**
 * Plan (trigger) order for a contract; state, side, openType, triggerType, trend and orderType are
 * integer codes whose meanings are given only by the field comments. Those non-null fields default
 * to 0, which matches none of the listed codes, so an unset value stays distinguishable.
 */
data class ContractPlanOrderDto(
    var id: Long? = null,
    var symbol: String? = null,//合约id
    var leverage: Int? = null,// 杠杆
    var side: Int = 0,//1开多 2平空 3开空 4平多
    var triggerPrice: BigDecimal? = null,//触发价格
    var price: BigDecimal? = null,//委托价
    var vol: BigDecimal? = null,//委托量，张数
    var openType: Int = 0,//1逐仓 2全仓
    var triggerType: Int = 0,//1>= 2 <=
    var state: Int = 0,//状态态（1根据13未触发，2根据13已触发，3用户撤单，4已失效，5已执行）
    var executeCycle: Int? = null,//有效期(0.一天 1.三天 2.一周 3.一个月 4.永久）
    var trend: Int = 0,//1:最新价格 2：指数价格
    var orderType: Int = 0,//（1:限价单，2：市价单）
    var orderId: Long? = null,//订单ID
    var errorCode: Int? = null,// 错误代码
    var marketOrderLevel: Int? = null,// 市价档位
    var priceProtect: Int? = null,// 价格保护
    var createTime: Long? = null,// 创建时间
    var updateTime: Long? = null,//更新时间
    var positionMode: Int? = null,// 持仓模式
    var lossTrend: Int? = null,// 止损类型
    var profitTrend: Int? = null,// 止盈类型
    var stopLossPrice: BigDecimal? = null,// 止损价格
    var takeProfitPrice: BigDecimal? = null,// 止盈价格
    var reduceOnly: Boolean? = null//是否只减仓
)
