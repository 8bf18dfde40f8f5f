/*
 * Wraps a market index bean as a list item with a stable id, pulling its name, icon, closing price
 * and rate into properties used for sorting and diffing. compareTo orders two index items by the
 * chosen sort mode, and isContentsTheSame decides whether a row's shown values changed.
 */
package com.evnoto.client.mvvm.biz.market.entity

import androidx.annotation.Keep
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexBean
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy
import java.math.BigDecimal

/**
 * 行情指数数据结构
 */
@Keep
data class MarketIndexItemData(
    val id: String,
    val marketIndexBean: MarketIndexBean?,
    override val viewType: Int = 0
) : BaseMarketListItem() {

    /**
     * These values are read once when the item is built; a null bean leaves them all null.
     */
    val name = marketIndexBean?.name

    val icon = marketIndexBean?.icon

    val curPrice = marketIndexBean?.closePrice

    val rate = marketIndexBean?.rate

    override val uniqueId: String get() = id

    override fun compareTo(compareType: MarketSortBy, other: BaseMarketListItem): Int {
        if (other !is MarketIndexItemData) return 0
        return when (compareType) {
            // Operands are swapped, so ranks order descending as strings; a null rank on this side
            // compares as "0", and a null rank on the other side yields 0.
            MarketSortBy.SORT_BY_NORMAL -> other.marketIndexBean?.rank?.compareTo(
                marketIndexBean?.rank ?: "0"
            ) ?: 0

            // descending orders negate the comparison
            MarketSortBy.SORT_BY_PRICE_DESC ->
                -(curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)

            // A null price on either side is compared as zero.
            MarketSortBy.SORT_BY_PRICE_ASC ->
                (curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)

            MarketSortBy.SORT_BY_RATE_DESC ->
                -(rate ?: BigDecimal.ZERO).compareTo(other.rate ?: BigDecimal.ZERO)

            MarketSortBy.SORT_BY_RATE_ASC ->
                (rate ?: BigDecimal.ZERO).compareTo(other.rate ?: BigDecimal.ZERO)

            else -> 0
        }
    }

    /**
     * Prices and rates use equals, which is scale-sensitive, so 1.0 and 1.00 count as changed even
     * though they sort as equal.
     */
    override fun isContentsTheSame(newData: BaseMarketListItem): Boolean {
        return if (newData is MarketIndexItemData) {
            icon.equals(newData.icon)
                    && name.equals(newData.name)
                    && curPrice == newData.curPrice
                    && rate == newData.rate
        } else false
    }

    companion object {
        const val TAB_INDEX_CRYPTO = 0
        const val TAB_INDEX_SPOT = 1
        const val TAB_INDEX_CONTRACT = 2
    }
}
