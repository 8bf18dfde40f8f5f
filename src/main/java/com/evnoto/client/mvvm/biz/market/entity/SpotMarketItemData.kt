/*
 * Wraps one spot ticker as a market list row, reading its fields once at construction along with a
 * favourite flag, the fiat unit and the coin and quote names from shared helpers. The list orders
 * items with compareTo by the chosen MarketSortBy. It matches old and new items through uniqueId
 * and uses isContentsTheSame to decide whether a row must redraw. A null ticker with viewType 1
 * serves as the empty placeholder.
 */
package com.evnoto.client.mvvm.biz.market.entity

import androidx.annotation.Keep
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy
import java.math.BigDecimal

@Keep
data class SpotMarketItemData(
    val spotTickerBean: SpotTickerBean?,
    override val viewType: Int = 0,
) : BaseMarketListItem() {
    /**
     * Property initializers run once, so these values stay as they were when the item was built;
     * fresh ticker data needs a new item.
     */
    val amount24H = spotTickerBean?.amount24H
    val curPrice = spotTickerBean?.curPrice
    val highPrice24H = spotTickerBean?.highPrice24H
    /**
     * Although symbolId is a var, isCollected, coinName and quoteName are computed from its first
     * value and do not follow later changes.
     */
    var symbolId: String = spotTickerBean?.symbolId.orEmpty()
    val lowPrice24H = spotTickerBean?.lowPrice24H
    val quantity24H = spotTickerBean?.quantity24H
    val timeZoneRate = spotTickerBean?.timeZoneRate
    val isCollected: Boolean? = com.microsoft.clarity.dj.MarketDataCenter.f().r(com.microsoft.clarity.dj.MarketDataCenter.h().D(symbolId), "SPOT")
    /**
     * Switching the selected currency makes newly built items differ here, so their rows redraw.
     */
    val fiatUnit: String = ValuationHelper.getInstance().selectedIso
    /**
     * Coin and quote names, read once here like isCollected, so isContentsTheSame compares the
     * names each item was built with.
     */
    private val coinName: String = com.microsoft.clarity.dj.MarketDataCenter.h().A(symbolId)
    private val quoteName: String = com.microsoft.clarity.dj.MarketDataCenter.h().b(symbolId)

    companion object {
        fun createEmpty(emptyString: String): SpotMarketItemData {
            // view type 1 marks the empty placeholder item
            return SpotMarketItemData(spotTickerBean = null, viewType = 1).apply {
                emptyDescString = emptyString
            }
        }
    }

    /**
     * Returns 0 for a non-spot item or for SORT_BY_NORMAL, which leaves such pairs unordered
     * against each other.
     */
    override fun compareTo(compareType: MarketSortBy, other: BaseMarketListItem): Int {
        return when {
            other !is SpotMarketItemData -> 0
            else -> when (compareType) {
                MarketSortBy.SORT_BY_NORMAL -> 0

                MarketSortBy.SORT_BY_MARKET_ASC -> com.microsoft.clarity.dj.MarketDataCenter.h().D(symbolId).compareTo(
                    com.microsoft.clarity.dj.MarketDataCenter.h().D(other.symbolId)
                )

                MarketSortBy.SORT_BY_MARKET_DESC -> -com.microsoft.clarity.dj.MarketDataCenter.h()
                    .D(symbolId).compareTo(com.microsoft.clarity.dj.MarketDataCenter.h().D(other.symbolId))

                // A null on either side counts as zero.
                MarketSortBy.SORT_BY_VOL_ASC -> (amount24H ?: BigDecimal.ZERO).compareTo(
                    other.amount24H ?: BigDecimal.ZERO
                )

                // DESC negates the ASC result.
                MarketSortBy.SORT_BY_VOL_DESC -> -(amount24H ?: BigDecimal.ZERO).compareTo(
                    other.amount24H ?: BigDecimal.ZERO
                )

                // For example, prices 2.5 and null compare as 2.5 against 0, giving 1 in ASC and
                // -1 in DESC; BigDecimal compareTo ignores scale, so 2.5 and 2.50 tie.
                MarketSortBy.SORT_BY_PRICE_ASC -> (curPrice ?: BigDecimal.ZERO).compareTo(
                    other.curPrice ?: BigDecimal.ZERO
                )

                MarketSortBy.SORT_BY_PRICE_DESC -> -(curPrice ?: BigDecimal.ZERO).compareTo(
                    other.curPrice ?: BigDecimal.ZERO
                )

                MarketSortBy.SORT_BY_RATE_ASC -> (timeZoneRate ?: BigDecimal.ZERO).compareTo(
                    other.timeZoneRate ?: BigDecimal.ZERO
                )

                MarketSortBy.SORT_BY_RATE_DESC -> -(timeZoneRate ?: BigDecimal.ZERO).compareTo(
                    other.timeZoneRate ?: BigDecimal.ZERO
                )
            }
        }
    }

    /**
     * Uses ==, which is BigDecimal equals and counts scale, so 1.0 against 1.00 counts as a
     * change; highPrice24H, lowPrice24H and quantity24H are not compared.
     */
    override fun isContentsTheSame(newData: BaseMarketListItem): Boolean {
        return when {
            newData !is SpotMarketItemData -> false
            else -> amount24H == newData.amount24H && curPrice == newData.curPrice && timeZoneRate == newData.timeZoneRate && isCollected == newData.isCollected && fiatUnit == newData.fiatUnit && coinName == newData.coinName && quoteName == newData.quoteName
        }
    }

    override val uniqueId: String
        get() = symbolId
}
