package com.evnoto.client.mvvm.biz.future.entity.dto

import java.math.BigDecimal

/**
 * Every field is nullable with a default, so a missing key deserializes to null rather than
 * failing; check errorCode and orderId for null before use, since only one applies per outcome.
 */
class ContractTrackOrderDto(
    var id: Long? = null, // 跟单ID
    var symbol: String? = null,
    var leverage: Int? = null, // 杠杆倍数
    var side: Int? = null,// 持仓类型
    var vol: BigDecimal? = null, // 持仓张数
    var openType: Int? = null,// 开仓方式
    var trend: Int? = null, // 追踪方式
    var activePrice: BigDecimal? = null, // 跟单时最新成交价
    var markPrice: BigDecimal? = null,//当前标记价格
    var backType: Int? = null, // 回调或盈利方式
    var backValue: BigDecimal? = null, // 回调比例% 或 盈利比例%
    var triggerPrice: BigDecimal? = null, // 触发价格
    var orderId: Long? = null, // 跟单成功后订单ID
    var errorCode: Int? = null, // 跟单失败的错误码
    var state: Int? = null, //  状态
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var positionMode: Int? = null, // 持仓模式
    var reduceOnly: Boolean? = null// 是否只平仓
)
