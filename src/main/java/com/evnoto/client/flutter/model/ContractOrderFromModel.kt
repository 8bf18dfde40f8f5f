package com.evnoto.client.flutter.model

import androidx.annotation.Keep

/**
 * Kept so shrinking tools leave the class and its field names intact for reflection-based mapping.
 * Every field is nullable with a default, so an instance can be built from partial data; only
 * backValue defaults to an empty string rather than null, and amounts and prices are held as
 * strings, not numbers.
 */
@Keep
data class ContractOrderFromModel(
    val symbol: String? = null,
    val backType: Int? = null, //返回类型
    val backValue: String? = "", //返回值
    val entrustVol: String? = null, //委托 量
    val entrustPrice: String? = null,//委托 价格
    val dealVol: String? = null,
    val dealAvgPrice: String? = null,
    val takerFee: String? = null,
    val makerFee: String? = null,
    val profit: String? = null,
    val takeProfitPrice: String? = null,//止盈价格
    val stopLossPrice: String? = null,//止损 价格
    val takeProfitVol: String? = null,//止盈量
    val stopLossVol: String? = null,//止损量
    val realityVol: String? = null,//实际委托量 实际成交量
    val realityTakeProfitVol: String? = null,//实际止盈量
    val realityStopLossVol: String? = null,//实际止损量
    val triggerSide: Int? = null,
    val orderMargin: String? = null,//保证金
    val closeVol: String? = null,//平仓量
    val closeAvgPrice: String? = null,//平仓均价
    val openAvgPrice: String? = null,//开仓均价
    val realised: String? = null,//平仓盈亏
    val triggerPrice: String? = null,//触发价格
    val activePrice: String? = null,//激活价格
    val fundsFlowAmount: String? = null,
    val errorCode: String? = null,//错误码
    val reverseErrorCode: Int? = null,
    val bonusDeductAmount: String? = null, //赠送券金额
    val closeProfitLoss: String? = null,//平仓盈亏
    val fee: String? = null,//手续费
    val holdFee: String? = null//持仓手续费
)
