/*
 * Holds one contract order as a mutable record, with prices, volumes, margins and fees kept as
 * BigDecimal so decimal amounts avoid binary rounding.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import java.math.BigDecimal

/**
 * Every property has a default, so the class can be built with no arguments and filled field by
 * field. Nullable properties start as null, while side, category, orderType, errorCode,
 * positionMode, showCancelReason and showProfitRateShare start at 0, so for these an unset value
 * reads the same as a real 0. As a data class, its equals and hashCode compare all of these
 * properties.
 */
data class ContractOrderDto(
    var orderId: Long? = null,
    var symbol: String? = null,
    var positionId: Long? = null,
    var price: BigDecimal? = null,
    var priceStr: BigDecimal? = null,
    var vol: BigDecimal? = null,
    var leverage: Int? = null,
    var side: Int = 0,
    var category: Int = 0,
    var orderType: Int = 0,
    var dealAvgPrice: BigDecimal? = null,
    var dealAvgPriceStr: BigDecimal? = null,
    var dealVol: BigDecimal? = null,
    var orderMargin: BigDecimal? = null,
    var takerFee: BigDecimal? = null,
    var makerFee: BigDecimal? = null,
    var profit: BigDecimal? = null,
    var feeCurrency: String? = null,
    var openType: Int? = null,
    var state: Int? = null,
    var externalOid: String? = null,
    var errorCode: Int = 0,
    var usedMargin: BigDecimal? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var lossTrend: Int? = null,
    var profitTrend: Int? = null,
    var stopLossPrice: BigDecimal? = null,
    var takeProfitPrice: BigDecimal? = null,
    var priceProtect: Int? = null,
    var positionMode: Int = 0,
    var reduceOnly: Boolean? = null,
    var version: Long? = null,
    var showCancelReason: Int = 0,
    var showProfitRateShare: Int = 0,
    var pnlRate: BigDecimal? = null,
    var openAvgPrice: BigDecimal? = null
)
