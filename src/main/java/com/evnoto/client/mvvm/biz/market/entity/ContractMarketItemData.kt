/*
 * Turns one contract ticker into a market list row, copying its price, 24h figures and change rate
 * into fields once, at construction, so rows can be diffed and sorted without reading the ticker
 * again. The 24h amount is either computed from volume and a rate from MarketDataCenter or taken
 * from the ticker, depending on MarketDataCenter.e().p(symbol). A null ticker gives an empty
 * symbol with null values; the factories use this for rows with viewType 1 and 2. Rows are matched
 * by symbol, compared by their copied values and ordered by the chosen sort mode.
 */
package com.evnoto.client.mvvm.biz.market.entity

import androidx.annotation.Keep
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy.*
import com.microsoft.clarity.dj.MarketDataCenter
import java.math.BigDecimal

@Keep
data class ContractMarketItemData(val tickerBean: ContractTickerBean?, override val viewType: Int = 0) : BaseMarketListItem() {
    var symbol = ""
    val curPrice: BigDecimal?
    val highPrice24H: BigDecimal?
    val lowPrice24H: BigDecimal?
    val quantity24H: BigDecimal?
    val timeZoneRate: BigDecimal?
    val amount24H: BigDecimal?
    val isCollected: Boolean?
    val fiatUnit: String

    init {
        symbol = tickerBean?.symbol ?: ""

        curPrice = tickerBean?.lastPrice
        highPrice24H = tickerBean?.high24Price

        lowPrice24H = tickerBean?.lower24Price
        quantity24H = tickerBean?.volume24

        timeZoneRate = tickerBean?.riseFallRate
        // A null rate becomes zero, so the computed amount is then zero rather than null.
        val currentRate = MarketDataCenter.e().x(symbol) ?: BigDecimal.ZERO

        amount24H = if (MarketDataCenter.e().p(symbol)) {
            // For example volume 100 times rate 2.50 gives 250.00, which stripTrailingZeros turns
            // into 2.5E+2. Since BigDecimal equals also checks scale, that changes what
            // isContentsTheSame sees.
            tickerBean?.volume24?.multiply(currentRate)?.stripTrailingZeros()
        } else {
            tickerBean?.amount24
        }

        // Captured once, so a later change shows only in a newly built item.
        isCollected = MarketDataCenter.f().r(symbol, "SWAP");

        fiatUnit = ValuationHelper.getInstance().selectedIso
    }

    /**
     * Kotlin runs initializers in declaration order, so these read the symbol set in init. Placed
     * above init, they would use "".
     */
    private val iValue = MarketDataCenter.e().i(symbol)
    private val uValue = MarketDataCenter.e().u(symbol)

    companion object {
        // The row's symbol and uniqueId are "" because there is no ticker.
        fun createWithEmptyDesc(emptyString: String): ContractMarketItemData {
            val listData = ContractMarketItemData(null, viewType = 1)
            listData.emptyDescString = emptyString
            return listData
        }

        fun createPlaceholder(): ContractMarketItemData {
            return ContractMarketItemData(null, viewType = 2)
        }
    }

    override val uniqueId: String
        get() = symbol

    override fun isContentsTheSame(newData: BaseMarketListItem): Boolean {
        // BigDecimal equals also compares scale, so 1.0 and 1.00 count as changed. The values from
        // a.e().i and a.e().u, captured when the item is built, are compared too.
        return newData is ContractMarketItemData && amount24H == newData.amount24H
                && curPrice == newData.curPrice
                && timeZoneRate == newData.timeZoneRate
                && isCollected == newData.isCollected
                && fiatUnit == newData.fiatUnit
                && iValue == newData.iValue
                && uValue == newData.uValue
    }

    /**
     * Any other item type and SORT_BY_NORMAL both give 0, so such pairs count as equal.
     */
    override fun compareTo(compareType: MarketSortBy, other: BaseMarketListItem): Int {
        if (other is ContractMarketItemData) {
            return when (compareType) {
                SORT_BY_NORMAL -> 0
                // String compareTo is case-sensitive by char code, so "BTC" sorts before "abc".
                SORT_BY_MARKET_ASC -> symbol.compareTo((other).symbol)
                SORT_BY_MARKET_DESC -> -symbol.compareTo((other).symbol)
                // A null value on either item is treated as zero.
                SORT_BY_VOL_ASC -> (amount24H ?: BigDecimal.ZERO).compareTo(other.amount24H ?: BigDecimal.ZERO)
                // The descending cases negate the ascending result. Equal values still give 0.
                SORT_BY_VOL_DESC -> -(amount24H ?: BigDecimal.ZERO).compareTo(other.amount24H ?: BigDecimal.ZERO)
                SORT_BY_PRICE_ASC -> (curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)
                SORT_BY_PRICE_DESC -> -(curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)
                SORT_BY_RATE_ASC -> (timeZoneRate ?: BigDecimal.ZERO).compareTo(other.timeZoneRate ?: BigDecimal.ZERO)
                SORT_BY_RATE_DESC -> -(timeZoneRate ?: BigDecimal.ZERO).compareTo(other.timeZoneRate ?: BigDecimal.ZERO)
            }
        }
        return 0
    }
}
