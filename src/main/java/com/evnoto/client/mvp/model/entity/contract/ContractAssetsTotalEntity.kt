/*
 * Carries contract asset totals as strings; the raw totals default to null, while every Format
 * field defaults to "--" as a display placeholder.
 */
package com.evnoto.client.mvp.model.entity.contract

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ContractAssetsTotalEntity(
    var currency: String? = null,
    var totalAvailable: String? = null,
    var totalProfit: String? = null,
    var totalNetValue: String? = null,
    var totalWalletBalance: String? = null,
    var totalNetBalance: String? = null,
    var totalNetValueFiat: String? = null,
    var totalNetValueFormat: String? = "--",
    var totalNetValueFiatFormat: String? = "--",
    var totalProfitFormat: String? = "--",
    var totalNetBalanceFormat: String? = "--",
    var totalWalletBalanceFormat: String? = "--"
)
