/*
 * Holds the current sort choice and applies it to market lists. setSortByIndex and toIndex map
 * between positions 0–7 and the eight directional sort modes, so a selector index round-trips.
 * sortList reads sortState at call time and leaves the ordering to each item's compareTo.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.microsoft.clarity.bl.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 主要用于列表排序处理
 */
class MarketSortViewModel : BaseMvvmViewModel() {

    /**
     * As a StateFlow it conflates equal values, so setting the same mode twice notifies collectors
     * once.
     */
    var sortState = MutableStateFlow(MarketSortBy.SORT_BY_NORMAL)
    /**
     * Any index outside 0..7, such as -1 or 8, resets to SORT_BY_NORMAL, which toIndex maps back
     * to -1.
     */
    fun setSortByIndex(i: Int) {
        sortState.value = when (i) {
            0 -> MarketSortBy.SORT_BY_MARKET_ASC
            1 -> MarketSortBy.SORT_BY_MARKET_DESC
            2 -> MarketSortBy.SORT_BY_VOL_ASC
            3 -> MarketSortBy.SORT_BY_VOL_DESC
            4 -> MarketSortBy.SORT_BY_PRICE_ASC
            5 -> MarketSortBy.SORT_BY_PRICE_DESC
            6 -> MarketSortBy.SORT_BY_RATE_ASC
            7 -> MarketSortBy.SORT_BY_RATE_DESC
            else -> MarketSortBy.SORT_BY_NORMAL
        }
    }


    fun <T : BaseMarketListItem> sortList(
        list: List<T>,
        force: Boolean = false
    ): List<T> {
        // With SORT_BY_NORMAL and force false, the input list itself is returned; force sorts even
        // under NORMAL, passing NORMAL to compareTo.
        if (force || sortState.value != MarketSortBy.SORT_BY_NORMAL) {
            try {
                // sortedWith returns a new, stable-sorted list, so items that compare equal keep
                // their input order.
                return list.sortedWith(Comparator { o1, o2 ->
                    o1.compareTo(
                        sortState.value,
                        o2
                    )
                })
            } catch (e: Exception) {
                // If a comparison throws, the trace is printed and the unsorted input is returned.
                e.printStackTrace()
            }
        }
        return list
    }


    fun toIndex(typeEnum: MarketSortBy) = when (typeEnum) {
        MarketSortBy.SORT_BY_MARKET_ASC -> 0
        MarketSortBy.SORT_BY_MARKET_DESC -> 1
        MarketSortBy.SORT_BY_VOL_ASC -> 2
        MarketSortBy.SORT_BY_VOL_DESC -> 3
        MarketSortBy.SORT_BY_PRICE_ASC -> 4
        MarketSortBy.SORT_BY_PRICE_DESC -> 5
        MarketSortBy.SORT_BY_RATE_ASC -> 6
        MarketSortBy.SORT_BY_RATE_DESC -> 7
        else -> -1
    }


}
