/*
 * Builds one market-list row for a coin from optional spot and contract tickers. The init block
 * chooses one ticker as the source of the displayed price and rates, then reads favourite status
 * and the selected fiat code and derives a market value. These values are fixed at construction,
 * except ratePeriod, which selects the rate that getPeriodRate returns. compareTo orders rows by
 * the chosen MarketSortBy, and isContentsTheSame decides whether a row with the same uniqueId must
 * be redrawn. The companion builds placeholder rows that carry other view types.
 */
package com.evnoto.client.mvvm.biz.market.entity

import androidx.annotation.Keep
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortBy
import com.microsoft.clarity.pj.MarketAdvancedFilterViewModel
import java.math.BigDecimal
import java.math.MathContext

/**
 * 现货-合约行情数据，用于合约和现货行情列表
 *
 */
@Keep
data class MergedMarketItemData(
        val coinName: String,  //币种名称
        val spotTickerBean: SpotTickerBean?,
        val contractTickerBean: ContractTickerBean? = null,
        override val viewType: Int = 0,
        val listType: Int = TAB_INDEX_CRYPTO,
) : BaseMarketListItem() {

    /**
     * Rows are matched by coin name alone, so every row built by createEmpty or createDefault
     * shares the blank id.
     */
    override val uniqueId: String
        get() = coinName

    /**
     * 下面是 当前行上需要展示给用户的数据：默认使用的是现货的数据；但是如果是合约列表，或者当前币种需要使用合约行情时，取合约的数据
     */
    val spotAmount = spotTickerBean?.amount24H

    /**
     * Both amounts are always read from their own ticker, whichever ticker the init block later
     * picks for price and rates.
     */
    val contractAmount = contractTickerBean?.amount24

    /**
     * The only mutable field; getPeriodRate reads it each time it is called, so rate sorting and
     * content checks follow its current value.
     */
    var ratePeriod: Int = MarketAdvancedFilterViewModel.h.a()

    val curPrice: BigDecimal?

    val timeZoneRate: BigDecimal?

    val hour1Rate: BigDecimal?

    val hour24Rate: BigDecimal?

    val day7Rate: BigDecimal?

    val day30Rate: BigDecimal?

    val day90Rate: BigDecimal?

    val isCollected: Boolean?

    val fiatUnit: String

    // 市值，用于默认排序；价格或数量缺失时为 0
    val marketValue: BigDecimal?

    init {
        // Contract data is used for the contract tab, or when s(coinName) is true; otherwise spot
        // data is used. If the chosen ticker is null, every value in the branch is null.
        if (listType == TAB_INDEX_CONTRACT || com.microsoft.clarity.dj.MarketDataCenter.d().s(coinName)) {
            curPrice = contractTickerBean?.lastPrice
            timeZoneRate = contractTickerBean?.riseFallRate
            hour1Rate = contractTickerBean?.riseFallRates?.hour1Rate
            hour24Rate = contractTickerBean?.riseFallRates?.hour24Rate
            day7Rate = contractTickerBean?.riseFallRates?.day7
            day30Rate = contractTickerBean?.riseFallRates?.day30
            day90Rate = contractTickerBean?.riseFallRates?.day90
        } else {
            curPrice = spotTickerBean?.curPrice
            timeZoneRate = spotTickerBean?.timeZoneRate
            hour1Rate = spotTickerBean?.h1Rate
            hour24Rate = spotTickerBean?.h24Rate
            day7Rate = spotTickerBean?.d7Rate
            day30Rate = spotTickerBean?.d30Rate
            day90Rate = spotTickerBean?.d90Rate
        }
        // Favourite status and fiat unit are captured once, so a change shows up only in a newly
        // built item.
        isCollected = com.microsoft.clarity.dj.MarketDataCenter.f().isFavorite(coinName)
        fiatUnit = ValuationHelper.getInstance().selectedIso

        val quantity = com.microsoft.clarity.dj.MarketDataCenter.d().t(coinName)
        val divisor = com.microsoft.clarity.dj.MarketDataCenter.d().K(coinName)
        // Example: price 2, quantity 10 and divisor 3 give 20/3, which is 6.666… to 34 significant
        // digits.
        marketValue = if (curPrice != null && quantity != null) {
            // Divided to 34 significant digits, so a quotient that does not terminate, such as a
            // divisor of 3, is rounded instead of throwing.
            curPrice.multiply(quantity).divide(BigDecimal(divisor), MathContext.DECIMAL128)
        } else {
            BigDecimal.ZERO
        }
    }

    /**
     * 获取 当前行情周期下展示的数据
     */
    fun getPeriodRate(): BigDecimal? {
        // Periods 0–5 map to the time-zone, 1h, 24h, 7d, 30d and 90d rates; any other value gives
        // null, which compareTo treats as zero.
        return when (ratePeriod) {
            0 -> timeZoneRate
            1 -> hour1Rate
            2 -> hour24Rate
            3 -> day7Rate
            4 -> day30Rate
            5 -> day90Rate
            else -> null
        }
    }

    /**
     * 对比两个行情项的数值，根据对应排序类型进行对应的排序
     */
    override fun compareTo(compareType: MarketSortBy, other: BaseMarketListItem): Int {//this相当于调用者 或 前一个，other相当于传入参数 或 后一个
        if (other is MergedMarketItemData) {
            when (compareType) {
                MarketSortBy.SORT_BY_NORMAL ->  //默认排序状态，按照市值降序排序
                {
                    // Comparing other to this gives descending order: values 5 and 9 put the 9 row
                    // first.
                    return other.marketValue?.compareTo(this.marketValue ?: BigDecimal.ZERO)
                            ?: 0
                }
                MarketSortBy.SORT_BY_MARKET_ASC ->  //名称升序
                {
                    // String order is by character code, so "BTC" sorts before "abc".
                    return this.coinName.compareTo(other.coinName)
                }
                MarketSortBy.SORT_BY_MARKET_DESC ->  //名称降序
                {
                    return -this.coinName.compareTo(other.coinName)
                }
                MarketSortBy.SORT_BY_PRICE_ASC ->  //价格升序
                {
                    // A null price on either side is compared as zero.
                    return (this.curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)
                }
                MarketSortBy.SORT_BY_PRICE_DESC ->  //价格降序
                {
                    return -(this.curPrice ?: BigDecimal.ZERO).compareTo(other.curPrice ?: BigDecimal.ZERO)
                }
                MarketSortBy.SORT_BY_RATE_ASC ->  //涨幅升序
                {
                    // Example: a null rate against -0.5 compares 0 with -0.5 and returns 1, so the
                    // null row sorts after.
                    return (this.getPeriodRate() ?: BigDecimal.ZERO).compareTo(other.getPeriodRate() ?: BigDecimal.ZERO)
                }
                MarketSortBy.SORT_BY_RATE_DESC ->  //涨幅降序
                {
                    // The whole ascending result is negated; a null rate on either side counts as
                    // zero.
                    return -(this.getPeriodRate() ?: BigDecimal.ZERO).compareTo(other.getPeriodRate() ?: BigDecimal.ZERO)
                }
                else -> return 0
            }
        }

        return 0
    }

    /**
     * 此函数用于比较 新的数据 和 我本身数据是否一样，用来判断是否需要刷新此条目
     */
    override fun isContentsTheSame(newData: BaseMarketListItem): Boolean {
        return if (newData is MergedMarketItemData)
            // Amounts and marketValue are not compared, so a change in them alone does not refresh
            // the row.
            this.curPrice == newData.curPrice && this.getPeriodRate() == newData.getPeriodRate() &&
                    this.isCollected == newData.isCollected && this.fiatUnit == newData.fiatUnit && this.coinName == newData.coinName
        else false
    }

    companion object {
        /**
         * In the shown code only TAB_INDEX_CONTRACT changes the data source; TAB_INDEX_CRYPTO is
         * the default.
         */
        const val TAB_INDEX_CRYPTO = 0
        const val TAB_INDEX_SPOT = 1
        const val TAB_INDEX_CONTRACT = 2
        /**
         * Placeholder row with view type 1, a blank coin name and no tickers, so its price and
         * rates are null and its marketValue is zero.
         */
        fun createEmpty(emptyString: String): MergedMarketItemData {
            return MergedMarketItemData("", null, viewType = 1).apply {
                emptyDescString = emptyString
            }
        }

        fun createDefault(): MergedMarketItemData {
            // Placeholder row with view type 2, built the same way but with no description text.
            return MergedMarketItemData("", null, viewType = 2)
        }
    }


}
