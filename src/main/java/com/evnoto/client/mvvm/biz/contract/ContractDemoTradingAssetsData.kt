/*
 * Holds a demo contract account's balance figures as strings, plus one combined figure derived
 * from three of them.
 */
package com.evnoto.client.mvvm.biz.contract

import androidx.annotation.Keep
import com.microsoft.clarity.bn.e

@Keep
data class ContractDemoTradingAssetsData(
    val availableBalance: String,
    val bonus: String,
    val cashBalance: String,
    val currency: String,
    val equity: String,
    val frozenBalance: String,
    val positionMargin: String,
    val unrealized: String,
) {
    /**
     * Passes positionMargin, frozenBalance and availableBalance to e.d in that order and returns
     * its string result.
     */
    fun getAllAvlBalance(): String = e.d(
        positionMargin,
        frozenBalance,
        availableBalance
    )
}
