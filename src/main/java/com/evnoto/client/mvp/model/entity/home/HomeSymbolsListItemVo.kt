/*
 * Builds one home-screen list row from a spot item DTO or a hot-future DTO and reports its layout
 * through MultiItemEntity. Both secondary constructors fill the same fields and prefer live ticker
 * values over the DTO's values when a ticker exists. getItemType can replace the stored view type
 * while fot lies in the future, so one row may change layout as time passes. The computed
 * properties are re-evaluated on every read.
 */
package com.evnoto.client.mvp.model.entity.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.model.entity.market.SpotTickersEntity
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.na.ContractSharedData
import java.math.BigDecimal

class HomeSymbolsListItemVo : MultiItemEntity {
    object ViewType {
        // 新币上线-倒计时区域头布局
        const val NEW_LIST_COUNTDOWN_HEADER = 0
        // 新币上线-倒计时标的
        const val NEW_LIST_COUNTDOWN_ITEM = 1
        // 新币上线-上线标的头布局
        const val NEW_LIST_SYMBOL_HEADER = 2
        // 新币上线-上线标的
        const val NEW_LIST_SYMBOL_ITEM = 3
        // 热门合约标的
        const val HOT_FUTURE_SYMBOL_ITEM = 4
    }

    /**
     * Set only by the primary constructor; the secondary constructors pass NEW_LIST_SYMBOL_ITEM or
     * HOT_FUTURE_SYMBOL_ITEM.
     */
    val viewType: Int
    var symbol: String? = null
    var priceScale = 0
    var quantityScale = 0
    var market: String? = null
    var r: BigDecimal? = null
    var c: BigDecimal? = null
    var a: BigDecimal? = null // 成交额
    var etf = 0

    // 币种名称
    var vn: String? = null
    var vnd: String? = null
    var slf = 0
    //上线时间
    var fot: Long = 0


    var isShowInitTag = false

    //show icon
    var icon: String? = null

    constructor(viewType: Int) {
        this.viewType = viewType
    }

    fun etf(): Int {
        return etf
    }

    fun isEtf(): Boolean {
        return etf != 0
    }

    /**
     * If a spot row is built with fot set one minute ahead, this returns NEW_LIST_COUNTDOWN_ITEM
     * (1). After that minute it returns 3, so an adapter only sees the change when it asks again.
     */
    override fun getItemType(): Int {
        return if (isCountDownItem) {
            ViewType.NEW_LIST_COUNTDOWN_ITEM
        } else {
            viewType
        }
    }

    fun isRateUp(): Boolean {
        // A null r falls back to 0, so a missing rate and a zero rate both count as up.
        return (r?.compareTo(BigDecimal.ZERO) ?: 0) >= 0
    }

    val hasContract: Boolean
        get() = SpotMarketDataCenter.N().Z(symbol)

    val displayVCoinName: String?
        get() = if (TextHelper.J(vnd)) vn else vnd


    /**
     * The rate is looked up again on every read, so the text follows the current USDT rate in
     * ValuationHelper. A null c passes null on to e.D.
     */
    val fiatPrice: String
        get() {
            //法币对当前法币的汇率（usdt对当前法币的汇率）
            val usdtToFiatRate: String? =
                ValuationHelper.getInstance().getNameExchangeRate("USDT")
            val usdtValue: String? =
                e.D(c?.toPlainString(), usdtToFiatRate)
            val pattern: String = ValuationHelper.getInstance().getFormatPattern()
            return String.format(pattern, LocalizedNumberFormatter.c(e.S(usdtValue, 2)))
        }

    val displayName: String
        get() = "${displayVCoinName}/$market"

    val isCountDownItem: Boolean
        get() = fot > System.currentTimeMillis()

    constructor(spotItemDto: HomeSpotItemDto?) : this(ViewType.NEW_LIST_SYMBOL_ITEM) {
        this.symbol = spotItemDto?.symbol
        spotItemDto?.symbol?.let {
            // Example: "btc_usdt" gives market "usdt". A symbol with one part or with three or
            // more parts gives "". A null symbol leaves market null.
            val strings = it.split("_")
                .toTypedArray()
            this.market = if (strings.size == 2) strings[1] else ""
        }
        this.priceScale = spotItemDto?.priceScale ?: 4
        this.quantityScale = spotItemDto?.quantityScale ?: 4
        // 优先使用ticker数据，为空时使用dto数据
        val ticker: SpotTickersEntity? = SpotMarketDataCenter.N().T(symbol)
        // Ticker strings are parsed with the BigDecimal constructor, which throws
        // NumberFormatException on non-numeric text.
        this.r = ticker?.rate?.let { BigDecimal(it) } ?: spotItemDto?.r
        this.c = ticker?.closePrice?.let { BigDecimal(it) } ?: spotItemDto?.c
        this.a = ticker?.amt?.let { BigDecimal(it) } ?: spotItemDto?.a
        this.etf = spotItemDto?.etf ?: 0
        // If the DTO's vn is null or empty, vn is taken from the symbol's first part: "btc_usdt"
        // gives "btc".
        this.vn =
            if (spotItemDto == null || spotItemDto.vn.isNullOrEmpty()) spotItemDto?.symbol?.let {
                val strings = it.split("_")
                    .toTypedArray()
                if (strings.size == 2) strings[0] else ""
            } else spotItemDto.vn
        this.vnd =
            spotItemDto?.vnd?.let { if (it.isEmpty()) spotItemDto?.vn else it } ?: spotItemDto?.vnd
        this.slf = spotItemDto?.slf ?: 0
        this.fot = spotItemDto?.fot ?: 0
        // Only the exact string "true" turns the tag on.
        this.isShowInitTag = spotItemDto?.firstIssue == "true"
        this.icon = spotItemDto?.icon
    }


    constructor(item: HomeHotFutureDto?) : this(ViewType.HOT_FUTURE_SYMBOL_ITEM) {
        this.symbol = item?.symbol
        this.priceScale = item?.priceScale ?: 4
        this.quantityScale = 4
        // Each futureType of 2 to 6 picks its own LocalizedTexts label, and any other value picks
        // Lf. A null item passes null on to ik.c.a.
        val rawMarket = if (item != null) {
            when (item.futureType) {
                2 -> com.microsoft.clarity.t8.LocalizedTexts.Ci()
                3 -> com.microsoft.clarity.t8.LocalizedTexts.Fi()
                4 -> com.microsoft.clarity.t8.LocalizedTexts.Di()
                5 -> com.microsoft.clarity.t8.LocalizedTexts.Ei()
                6 -> com.microsoft.clarity.t8.LocalizedTexts.Gi()
                else -> com.microsoft.clarity.t8.LocalizedTexts.Lf()
            }
        } else null
        this.market = com.microsoft.clarity.ik.c.a(rawMarket)
        // 优先使用ticker数据，为空时使用dto数据
        val ticker: ContractTickerEntity? = ContractSharedData.n1(symbol)
        this.r = ticker?.riseFallRate?.let { BigDecimal(it) } ?: item?.riseFallRate
        this.c = ticker?.lastPrice?.let { BigDecimal(it) } ?: item?.lastPrice
        // Unlike r and c, this has no DTO fallback and becomes zero when no ticker exists.
        this.a = ticker?.amount24?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        // Hot-future rows are never ETFs, and because fot stays 0 they never count down.
        this.etf = 0
        this.vn = item?.baseCoin
        this.vnd = com.microsoft.clarity.ik.c.a(item?.baseCoinName)
        this.slf = 0
    }
}
