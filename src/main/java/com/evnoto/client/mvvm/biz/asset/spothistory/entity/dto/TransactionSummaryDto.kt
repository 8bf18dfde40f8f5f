/*
 * Turns nullable string transaction totals into display text for inflow, outflow and net total.
 * The mutable currency picks the source: the amount fields when it is unset, the quantity fields
 * otherwise, with a "≈ … USDT" suffix from the amount fields unless currency is USDT.
 * getFormattedValue also reads currency, so set it before reading these properties.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto

import androidx.annotation.Keep
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ik.c

@Keep
data class TransactionSummaryDto (
    val memberId: String? = null,
    val transAmount: String? = null,
    val transQuantity: String? = null,
    val transOutAmount: String? = null,
    val transInAmount: String?  = null,
    val transInQuantity: String?  = null,
    val transOutQuantity: String?  = null,

    var currency: String? = null

){
    /**
     * Shows "+" and the cropped value only when e.f gives above zero for the chosen field; zero,
     * negative or null all become "--".
     */
    val inflow: String
        get() {
            val usedInflowAmount = if (currency.isNullOrEmpty()) transInAmount else transInQuantity
            return usedInflowAmount?.let { amount ->
                if (e.f(amount) > 0) "+${getFormattedValue(amount, true)}"
                else "--"
            } ?: "--"
        }

    /**
     * For a currency such as "BTC", a non-empty, non-zero transInAmount is shown uncropped at 2
     * places after "≈ ".
     */
    val inflowSuffix: String? get() {
        return if (currency.isNullOrEmpty() || currency == "USDT"){
            null
        } else if (transInAmount.isNullOrEmpty() || e.f(transInAmount) == 0) {
            "≈ -- USDT"
        } else {
            "≈ ${getFormattedValue(transInAmount)} USDT"
        }
    }

    /**
     * Mirrors inflow with the out fields and a "-" prefix.
     */
    val outflow: String
        get() {
            val usedOutflowAmount = if (currency.isNullOrEmpty()) transOutAmount else transOutQuantity
            return usedOutflowAmount?.let { amount ->
                if (e.f(amount) > 0) "-${getFormattedValue(amount, true)}"
                else "--"
            } ?: "--"
        }

    val outflowSuffix: String? get() {
        return if (currency.isNullOrEmpty() || currency == "USDT"){
            null
        } else if (transOutAmount.isNullOrEmpty() || e.f(transOutAmount) == 0) {
            "≈ -- USDT"
        } else {
            "≈ ${getFormattedValue(transOutAmount)} USDT"
        }
    }

    /**
     * The second value is true above zero, false below, and null with "--" otherwise; the negative
     * branch adds no sign of its own and falls back to empty text.
     */
    val totalQtyValueAndUpDownState: Pair<String, Boolean?> get() {
        val usedTotalAmount = if (currency.isNullOrEmpty()) transAmount else transQuantity
        val totalAmountSign = e.f(usedTotalAmount)
        return when {
            totalAmountSign > 0 -> "+${getFormattedValue(usedTotalAmount, true)}" to true
            totalAmountSign < 0 -> (getFormattedValue(usedTotalAmount, true) ?: "") to false
            else -> "--" to null
        }
    }

    val totalSuffix: String? get() {
        return if (currency.isNullOrEmpty() || currency == "USDT"){
            null
        } else if (transAmount.isNullOrEmpty() || e.f(transAmount) == 0) {
            "≈ -- USDT"
        } else {
            "≈ ${getFormattedValue(transAmount)} USDT"
        }
    }

    // Uses 8 decimal places for cropped values of a set currency, otherwise 2.
    private fun getFormattedValue(value: String?, cropped: Boolean = false) : String?{
        return if (value.isNullOrEmpty()) value else {
            // Example: currency "BTC" with cropped true gives 8 places, while the suffixes pass
            // cropped false and get 2.
            val decimalPlace = if (currency.isNullOrEmpty() || !cropped) 2 else 8
            c.f(e.G(value), decimalPlace)
        }
    }
}
