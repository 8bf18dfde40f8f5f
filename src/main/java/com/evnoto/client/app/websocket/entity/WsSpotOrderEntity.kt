/*
 * Holds one spot-order websocket message whose nested Data carries the order fields, mostly
 * nullable strings, and offers display helpers that feed selected fields through
 * LocalizedNumberFormatter.c. @Keep stops code shrinking from removing or renaming these classes
 * and members.
 */
package com.evnoto.client.app.websocket.entity

import androidx.annotation.Keep
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter

@Keep
data class WsSpotOrderEntity(
    val channel: String?,
    val data: Data?,
    val eventTime: String?,
    val symbol: String?,
    val timestamp: String?
) {
    @Keep
    data class Data(
        val amount: String?,
        val clientOrderId: String?,
        val createTime: String?,
        val id: String?,
        val internal: Boolean?,
        val isTaker: Int,
        val lastDealQuantity: String?,
        val orderType: String?,
        val price: String?,
        val quantity: String?,
        val remainA: String?,
        val remainAmount: String?,
        val remainQ: String?,
        val remainQuantity: String?,
        val singleDealAmount: String?,
        val singleDealId: String?,
        val singleDealPrice: String?,
        val singleDealQuantity: String?,
        val status: String?,
        val tradeType: String?
    ) {

        /**
         * Yields null unless both amount and remainA are present; otherwise it passes them, in
         * that order, to e.T and formats that result, so a missing remainder never reaches the
         * formatter.
         */
        fun getFormattedDealAmount(): String? {
            return if (amount != null && remainA != null)
                LocalizedNumberFormatter.c(e.T(amount, remainA))
            else
                null
        }

        /**
         * Follows the same pattern, pairing quantity with remainQ; remainQuantity is not read
         * here.
         */
        fun getFormattedDealQuantity(): String? {
            return if (quantity != null && remainQ != null)
                LocalizedNumberFormatter.c(e.T(quantity, remainQ))
            else
                null
        }

        /**
         * This and the helpers below format one field each and return null when that field is
         * null.
         */
        fun getFormattedQuantity(): String? {
            return quantity?.let { LocalizedNumberFormatter.c(it) }
        }

        fun getFormattedRemainA(): String? {
            return remainA?.let { LocalizedNumberFormatter.c(it) }
        }

        fun getFormattedRemainQ(): String? {
            return remainQ?.let { LocalizedNumberFormatter.c(it) }
        }

        fun getFormattedAmount(): String? {
            return amount?.let { LocalizedNumberFormatter.c(it) }
        }
    }
}
