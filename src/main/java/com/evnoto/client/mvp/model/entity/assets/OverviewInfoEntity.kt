/*
 * Holds per-category amounts as strings, each with a matching origin value, and exposes its
 * currency and total through IConvertCurrency; every field defaults to null, and only the
 * yesterday-profit figure is mutable.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OverviewInfoEntity(
    val currency: String? = null,
    val coinId: String? = null,
    val total: String? = null,
    val spot: String? = null,
    val otc: String? = null,
    val margin: String? = null,
    val contract: String? = null,
    val strategy: String? = null,
    val originTotal: String? = null,
    val originSpot: String? = null,
    val originOtc: String? = null,
    val originMargin: String? = null,
    val originContract: String? = null,
    var earnProfitYesterday: BigDecimal? = null,
) : IConvertCurrency {
    override fun getConvertCurrency(): String? = currency

    /**
     * Both interface accessors return the stored strings unchanged, without parsing them.
     */
    override fun getConvertTotal(): String? = total
}
