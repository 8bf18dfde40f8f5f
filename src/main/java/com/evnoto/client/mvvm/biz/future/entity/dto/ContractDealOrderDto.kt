/*
 * Mutable data holder in which every field is nullable and defaults to null, so an instance can be
 * built with no arguments and filled in only partly; amounts are held as BigDecimal.
 */
package com.evnoto.client.mvvm.biz.future.entity.dto

import java.math.BigDecimal

data class ContractDealOrderDto(
    var id: String? = null,
    var symbol: String? = null,
    var side: Int? = null,
    var vol: BigDecimal? = null,
    var price: BigDecimal? = null,
    var fee: BigDecimal? = null,
    var feeCurrency: String? = null,
    var profit: BigDecimal? = null,
    var category: Int? = null,
    var orderId: String? = null,
    var timestamp: Long? = null,
    var positionMode: Int? = null,
    var taker: Boolean? = null,
    var reduceOnly: Boolean? = null,
)
