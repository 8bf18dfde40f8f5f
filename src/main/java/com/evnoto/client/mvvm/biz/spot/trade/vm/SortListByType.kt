/*
 * Comparator for spot positions set up by its constructor: filterType 1, 2 or 3 picks cost,
 * pnlRate or pnl as the first key, and any other value leaves value alone to decide, with currency
 * name breaking ties.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.microsoft.clarity.bn.e

internal class SortListByType(private val sortType: Int, private val filterType: Int) :
    (SpotPosition, SpotPosition) -> Int {
    override fun invoke(o1: SpotPosition, o2: SpotPosition): Int {
        // Any sortType but 1 swaps the operands, for the e.e keys only.
        val p1 = if (sortType == 1) o1 else o2
        val p2 = if (sortType == 1) o2 else o1

        var compare = when (filterType) {
            1 -> e.e(p2.cost, p1.cost)
            2 -> e.e(p2.pnlRate, p1.pnlRate)
            3 -> e.e(p2.pnl, p1.pnl)
            else -> 0
        }
        val compareValue = e.e(p2.value, p1.value)
        if (compare == 0) {
            if (compareValue != 0) {
                compare = compareValue
            } else {
                // ties fall back to the currency name, regardless of sort direction
                @Suppress("ReplaceCallWithBinaryOperator")
                o1.currency?.compareTo(o2.currency)?.apply { compare = this }
            }
        }
        return compare
    }
}
