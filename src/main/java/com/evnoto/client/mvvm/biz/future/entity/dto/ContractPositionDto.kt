/*
 * Holds one contract position's figures in a mutable data class; every property has a default, so
 * an instance can be built empty and filled field by field.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import java.math.BigDecimal

/**
 * Amounts are nullable BigDecimal, so a missing value stays null rather than zero. Only
 * positionType, openType, state and the two times default to zero, and equals, hashCode and copy
 * cover every property.
 */
data class ContractPositionDto(
    var positionId: Long? = null,
    var symbol: String? = null,
    var positionType: Int = 0,
    var openType: Int = 0,
    var state: Int = 0,
    var holdVol: BigDecimal? = null,
    var frozenVol: BigDecimal? = null,
    var closeVol: BigDecimal? = null,
    var holdAvgPrice: BigDecimal? = null,
    var holdAvgPriceFullyScale: String? = null,
    var newOpenAvgPrice: BigDecimal? = null,
    var openAvgPriceFullyScale: String? = null,
    var closeAvgPrice: BigDecimal? = null,
    var liquidatePrice: BigDecimal? = null,
    var oim: BigDecimal? = null,
    var im: BigDecimal? = null,
    var holdFee: BigDecimal? = null,
    var realised: BigDecimal? = null,
    var adlLevel: Int? = null,
    var leverage: Int? = null,
    var marginRatio: BigDecimal? = null,
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var autoAddIm: Boolean? = null,
    var version: Long? = null,
    var profitRatio: BigDecimal? = null,
    var closeProfitLoss: BigDecimal? = null,
    var fee: BigDecimal? = null
)
