/*
 * Holds one currency's balances: total, available and frozen amounts, each with a usdt
 * counterpart, all as nullable strings, plus display, status and deposit/withdraw flags.
 */
package com.evnoto.client.flutter.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AssetCurrencyItem(
        val currency: String?,
        val total: String?,
        val usdtTotal: String?,
        val available: String?,
        val usdtAvailable: String?,
        val frozen: String?,
        val usdtFrozen: String?,
        val sort: String?,
        val currencyFullName: String?,
        val currencyDisplayName: String?,
        val icon: String?,
        val marketType: String?,
        val currencyStatusEnum: String?,
        val enableWithdraw: Boolean?,
        val enableDeposit: Boolean?,
        val offline: Boolean?,
        val openTime: String?
)
