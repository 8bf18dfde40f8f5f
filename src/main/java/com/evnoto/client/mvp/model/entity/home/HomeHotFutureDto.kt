/*
 * Immutable-free data holder for one futures listing entry; every property is nullable and var, so
 * callers must null-check each field, and prices stay BigDecimal.
 */
package com.evnoto.client.mvp.model.entity.home

import java.math.BigDecimal

data class HomeHotFutureDto(
    var symbol: String?,
    var baseCoin: String?,
    var quoteCoin: String?,
    var baseCoinName: String?,
    var quoteCoinName: String?,
    var futureType: Int?,
    var settleCoin: String?,
    var priceScale: Int?,
    var contractSize: BigDecimal?,

    var isNew: Boolean?,
    var isHot: Boolean?,
    var lastPrice: BigDecimal?,
    var riseFallRate: BigDecimal?,
)
