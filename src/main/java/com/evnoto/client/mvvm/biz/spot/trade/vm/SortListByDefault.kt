/*
 * Comparator for spot positions that puts USDT positions ahead of all others and orders the rest
 * by the e.e result on value, then on amount, then by currency name.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.microsoft.clarity.bn.e

internal object SortListByDefault :
    (SpotPosition, SpotPosition) -> Int {
    override fun invoke(p1: SpotPosition, p2: SpotPosition): Int {
        var compareValue: Int = e.e(p2.value, p1.value)
        val secondCompareValue: Int = e.e(p2.amount, p1.amount)
        // Returning 1 when p2 is USDT places p2 first; both USDT checks run before the value
        // result, so they override it.
        compareValue = if ("USDT" == p2.currency) {
            1
        } else if ("USDT" == p1.currency) {
            -1
        } else if (compareValue == 0) {
            if (secondCompareValue != 0) {
                secondCompareValue
            } else {
                @Suppress("ReplaceCallWithBinaryOperator")
                p1.currency?.compareTo(p2.currency) ?: 0
            }
        } else compareValue

        return compareValue
    }
}
