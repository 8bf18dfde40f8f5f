/*
 * Read-only data holder for one spot listing item; priceScale, quantityScale, etf and slf are
 * non-null Ints, while every other property may be null.
 */
package com.evnoto.client.mvp.model.entity.home

import java.math.BigDecimal

data class HomeSpotItemDto(
    val symbol: String?,
    val priceScale: Int,
    val quantityScale: Int,
    val r: BigDecimal?,
    val c: BigDecimal?,
    val o: BigDecimal?,
    val q: BigDecimal?,
    val a: BigDecimal?,
    val etf: Int,
    val vn: String?,
    val vnd: String?,
    val slf: Int,
    val fot: Long?,
    val firstIssue: String?,
    val icon: String?
)
