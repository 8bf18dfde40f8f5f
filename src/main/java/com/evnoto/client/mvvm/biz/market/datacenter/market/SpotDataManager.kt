/*
 * Answers spot-market questions about symbols, tickers, markets and concept plates by reading the
 * merged market data source and shaping the results for market list screens. There is one
 * instance, created lazily. It fetches the data source on first use and keeps no other state, so
 * every lookup reads the source's current maps. Visibility uses two separate filters: ids in the
 * hidden-id set and symbols flagged isHide. k builds a full MarketItemEntity from the single-field
 * getters, n and u forward ticker pushes to the source, and c and l switch the source's data mode
 * off and on.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.text.TextUtils
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.app.websocket.entity.WsMiniTicker
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.biz.market.helper.SearchComparator
import com.microsoft.clarity.fj.SpotMarketDataProvider
import com.microsoft.clarity.ik.b
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ma.TextHelper
import com.jess.arms.utils.ArmsUtils as j
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlin.LazyThreadSafetyMode

class SpotDataManager private constructor() : SpotMarketDataProvider {

    companion object {
        /**
         * SYNCHRONIZED means concurrent first calls still construct only one manager, and the
         * private constructor makes this the only way to obtain it.
         */
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SpotDataManager() }
        val instance: SpotDataManager
            get() = instanceLazy.value
    }

    /**
     * The source is fetched on first access and then kept for the life of the singleton, so later
     * results of getDataSource are not seen here.
     */
    val spotMarketSourceLazy = lazy { MergedMarketDataManager.getInstance().getDataSource() }

    fun ensureMergedSource(): MergedMarketDataSource {
        return spotMarketSourceLazy.value
    }

    /** 是否有现货市场 */
    override fun a(): Boolean {
        return ensureMergedSource().getSpotSymbols().isNotEmpty()
    }

    /** 根据交易对名称查询交易对ID */
    override fun h(symbol: String): String {
        // An unknown name yields an empty id, which then fails the containsKey check in f.
        return ensureMergedSource().getSymbolNameToId()[symbol] ?: ""
    }

    /** 是否是合法交易对 */
    override fun f(symbol: String): Boolean {
        val symbolId: String = h(symbol)
        // A name is valid only if its id is known, is not in the hidden-id set and is not flagged
        // isHide.
        return ensureMergedSource().getSpotSymbols().containsKey(symbolId) && !isBlocked(symbolId) && !isHidden(symbolId)
    }

    /** 查询交易对信息 */
    override fun k(symbol: String?): MarketItemEntity? {
        // Only a null or empty id returns null. An unknown id still gets an entity whose fields
        // fall back to "", 0 or 8.
        if (symbol.isNullOrEmpty()) {
            return null
        }
        val marketItemEntity = MarketItemEntity()
        marketItemEntity.symbolId = symbol
        marketItemEntity.symbol = D(symbol)
        // The coin is looked up by display name rather than id, so symbol must be set first;
        // likewise market must be set before marketSort.
        marketItemEntity.coin = g(marketItemEntity.symbol)
        marketItemEntity.sort = E(symbol)
        marketItemEntity.currency = A(symbol)
        marketItemEntity.market = b(symbol)
        marketItemEntity.marketSort = C(marketItemEntity.market)

        val price = t(symbol)
        marketItemEntity.price = price?.toPlainString() ?: ""
        marketItemEntity.priceShowText = b.c(price)

        val upDownRate = w(symbol)
        marketItemEntity.upDownRate = upDownRate?.toPlainString() ?: ""
        marketItemEntity.upDownRateText = b.l(upDownRate, true, true)

        val application = BaseApplication.d()
        // A missing rate compares as 0 and gets the up colour: a rate of -0.5 picks the down
        // colour, while 0 or null picks the up colour.
        if ((upDownRate?.compareTo(BigDecimal.ZERO) ?: 0) >= 0) {
            marketItemEntity.priceColor = j.q(application, R.attr.upColor)
            marketItemEntity.upDownRateBackgroundRes = R.drawable.selector_up_color_radius_2dp
        } else {
            marketItemEntity.priceColor = j.q(application, R.attr.downColor)
            marketItemEntity.upDownRateBackgroundRes = R.drawable.selector_down_color_radius_2dp
        }

        val vol24 = getQuantity24H(symbol)
        marketItemEntity.vol24 = vol24?.toPlainString() ?: ""
        marketItemEntity.vol24Text = c.g(vol24, 3)

        val amount24 = getAmount24H(symbol)
        marketItemEntity.amount24 = amount24?.toPlainString() ?: ""
        // The text stays empty only when the ticker has no amount; otherwise the amount is cut
        // toward zero to three decimals before formatting, so 12.34567 becomes 12.345.
        marketItemEntity.amount24ShowText =
            if (marketItemEntity.amount24.isEmpty()) marketItemEntity.amount24 else amount24?.setScale(3, RoundingMode.DOWN)?.let {
                c.g(
                    it,
                    3,
                )
            }
        // 是否收藏
        marketItemEntity.isCollected = com.microsoft.clarity.dj.MarketDataCenter.f().r(symbol, "SPOT")
        // 是否显示ST标识
        marketItemEntity.isShowStLabel = y(symbolId = symbol)
        // 人民币价格
        marketItemEntity.priceCny = if(marketItemEntity.price.isNotEmpty()) com.evnoto.client.app.utils.ValuationHelper.getInstance().formatNameValue(findMatchingName(marketItemEntity.market), marketItemEntity.price, 2) else ""

        //市值
        val cvPrice = BigDecimal.ZERO
        val cnyRates =  com.microsoft.clarity.dj.MarketDataCenter.d().t(marketItemEntity.coin)
        val digit =  com.microsoft.clarity.dj.MarketDataCenter.d().K(marketItemEntity.coin)
        // Market value is price times rate divided by digit; for example, 2 × 7 / 1000 = 0.014.
        // The quotient is kept to 34 significant digits, so a non-terminating one, such as a digit
        // of 3, is rounded instead of throwing. A missing price or rate yields zero.
        marketItemEntity.marketValue = if (price != null && cnyRates != null) price.multiply(cnyRates).divide(BigDecimal(digit), MathContext.DECIMAL128) else cvPrice
        return marketItemEntity
    }

    /** 根据交易对获取计价币种 */
    override fun b(symbolId: String): String {
        // An unknown symbol gives "".
        return ensureMergedSource().getSpotSymbols()[symbolId]?.market ?: ""
    }

    /** 交易对数量精度 */
    override fun r(symbolId: String): Int {
        // When the symbol is unknown, eight decimal places are assumed.
        return ensureMergedSource().getSpotSymbols()[symbolId]?.quantityScale ?: 8
    }

    override fun s(areaId: String) : String {
        return ensureMergedSource().getLocalizedNames()[areaId] ?: ""
    }


    override fun A(symbolId: String): String {
        return ensureMergedSource().getSpotSymbols()[symbolId]?.vCoinName ?: ""
    }

    override fun D(symbolId: String): String {
        return ensureMergedSource().getSpotSymbols()[symbolId]?.symbol ?: ""
    }

    override fun C(newMarket: String): Int {
        // A market missing from the sort list gives -1.
        return ensureMergedSource().getSortMarkets().indexOf(newMarket)
    }

    fun isHidden(symbolId: String): Boolean {
        // An unknown symbol counts as not hidden here, whereas o treats missing info as hidden.
        return ensureMergedSource().getSpotSymbols()[symbolId]?.isHide ?: false
    }

    override fun E(symbolId: String): Int {
        return ensureMergedSource().getSpotSymbols()[symbolId]?.sort ?: 0
    }

    override fun y(symbolId: String): Boolean {
        // Only the exact value 1 turns the ST label on; null or any other value gives false.
        return ensureMergedSource().getSpotSymbols()[symbolId]?.stLabelSwitch == 1
    }

    fun isBlocked(symbolId: String): Boolean {
        return ensureMergedSource().getHiddenSymbolIds().contains(symbolId)
    }

    /**
     * c passes false to the source's data mode switch and l passes true.
     */
    override fun c() {
        ensureMergedSource().switchDataMode(false)
    }

    override fun l() {
        ensureMergedSource().switchDataMode(true)
    }

    /**
     * The result keeps the order of getAllSpotSymbolIds.
     */
    override fun o(): List<String> {
        return ensureMergedSource().getAllSpotSymbolIds().filter {
            // 没有交易对信息时视为隐藏
            !isBlocked(it) && !(ensureMergedSource().getSpotSymbols()[it]?.isHide ?: true)
        }
    }

    /** 搜索交易对 */
    override fun B(searchKey: String): List<String> {
        // Locale.ENGLISH keeps the case mapping independent of the device language, so letters
        // such as i do not turn into locale-specific forms.
        val upperCaseSymbol = searchKey.uppercase(Locale.ENGLISH)
        val symbolIds = ensureMergedSource().getAllSpotSymbolIds().filter {
            // The key is matched against the "COIN/MARKET" name from i, so "BTC/U" matches
            // BTC/USDT. Symbols flagged isHide still match; only blocked ids are removed.
            !isBlocked(it) && i(it).uppercase(Locale.ENGLISH).contains(upperCaseSymbol)
        }.toMutableList()

        // 按合约地址补充搜索交易对
        if (symbolIds.isEmpty()) {
            // This runs only when no name matched. The whole key must equal a contract address,
            // ignoring case, and distinct adds each coin's spot symbol once.
            ensureMergedSource().getCoinContractAddrs().filter {
                it.contract.equals(upperCaseSymbol, true)
            }.map {
                it.vcoinName
            }.distinct().takeIf { it.isNotEmpty() }?.forEach {
                ensureMergedSource().getMergedCoins()[it]?.spotSymbolInfo?.symbolId?.let { symbolId ->
                    symbolIds.add(symbolId)
                }
            }
        }
        // Ranking uses the key as typed, not the upper-cased form.
        return SearchComparator.toSortEntities(symbolIds, true).sortedWith(SearchComparator(searchKey))
            .map { it.symbolId }
    }

    /** 交易对名称 */
    override fun i(symbolId: String): String {
        val spotSymbolEntity = ensureMergedSource().getSpotSymbols()[symbolId]
        // Joins coin and quote market, so BTC and USDT give "BTC/USDT".
        return if (spotSymbolEntity != null) {
            "${spotSymbolEntity.vCoinName}/${spotSymbolEntity.market}"
        } else {
            D(symbolId).replace("_", "/")
        }
    }

    /** 交易对涨跌幅 */
    override fun w(symbolId: String): BigDecimal? {
        // Null when the source holds no ticker for the id.
        return ensureMergedSource().getCoinTickers()[symbolId]?.timeZoneRate
    }

    /** 24小时成交额 */
    fun getAmount24H(symbolId: String): BigDecimal? {
        return ensureMergedSource().getCoinTickers()[symbolId]?.amount24H
    }

    fun getQuantity24H(symbolId: String): BigDecimal? {
        return ensureMergedSource().getCoinTickers()[symbolId]?.quantity24H
    }

    override fun d(symbolId: String): SpotTickerBean? {
        return ensureMergedSource().getCoinTickers()[symbolId]
    }

    override fun t(symbolId: String): BigDecimal? {
        return ensureMergedSource().getCoinTickers()[symbolId]?.curPrice
    }

    override fun m(): Flow<List<String>> {
        // The source's flow is returned unchanged.
        return ensureMergedSource().getSpotTickerFlow()
    }

    override fun x(): List<Pair<String, String>> {
        val spotPlates =  ensureMergedSource().getSpotConceptPlates()
        // Keeps only plates that list at least one spot symbol and pairs each plate's entryKey
        // with its name.
        return spotPlates.filter {
            F(it.entryKey).isNotEmpty()
        }.map {
            it.entryKey to it.name
        }
    }

    override fun F(conceptPlateId: String): List<String> {
        return ensureMergedSource().getConceptToSpotSymbols()[conceptPlateId] ?: emptyList()
    }

    override fun G(plateId: String, market: String): List<String> {
        // Compares each symbol's quote market from b. Unknown symbols have market "", so they
        // never match a non-empty market.
        return ensureMergedSource().getConceptToSpotSymbols()[plateId]?.filter {
            b(it) == market
        } ?: emptyList()
    }

    override fun n(tickers: List<WsMiniTicker>) {
        // A full batch goes to syncAllTicker, while u forwards a single pushed ticker.
        ensureMergedSource().syncAllTicker(tickers)
    }

    override fun u(ticker: WsMiniTicker) {
        ensureMergedSource().syncTicker(ticker)
    }

    override fun z(area: String): List<String> {
        // Keeps the sort-list order but only markets listed for the area; an unknown area gives an
        // empty list.
        return ensureMergedSource().getSortMarkets().filter {
            ensureMergedSource().getTypeToMarkets()[area]?.contains(it) ?: false
        }
    }


    fun findMatchingName(inputMarket: String?): String? {
        // k passes the result as the name for CNY formatting. It is null when the market is null
        // or no entry matches.
        if (inputMarket == null) return null
        // 查找匹配的 b() 并获取相应的 a()
        val matchingItem = ensureMergedSource().getMarkets().firstOrNull { it.b() == inputMarket }
        // 如果找到匹配的项，则返回其 a()，否则返回 null
        return matchingItem?.a()
    }

    override fun v(plateId: String): String {
        // Only plates in the tips set get a key, so "defi" gives "defi_tips"; any other plate
        // gives "".
        if (ensureMergedSource().getPlatesTips().contains(plateId)) {
            return "${plateId}_tips"
        }
        return ""
    }

    override fun p(plateId: String) : List<String> {
        // Collects each distinct, non-empty quote market of the plate's symbols, then reorders
        // them by the sort list, which drops any market not in that list.
        val marketList = ArrayList<String>()
        ensureMergedSource().getConceptToSpotSymbols()[plateId]?.forEach {
            val market = b(it)
            if (!TextUtils.isEmpty(market) && !marketList.contains(market)) {
                marketList.add(market)
            }
        }
        return ensureMergedSource().getSortMarkets().filter { marketList.contains(it) }
    }

    override fun q(symbolId: String, isTradeVerification: Boolean) : Boolean {
        // Unlike f, this takes an id directly and checks the isHide flag only when
        // isTradeVerification is true.
        return ensureMergedSource().getSpotSymbols().containsKey(symbolId) && !isBlocked(symbolId) && (!isTradeVerification || !isHidden(symbolId))
    }

    override fun g(symbolName: String): String {
        // Keyed by symbol name, not id; an unknown name gives "".
        return ensureMergedSource().getAllSpotSymbolToCoin()[symbolName] ?: ""
    }

    override fun j(symbolId: String): Int {
        // Price precision also defaults to eight decimal places for unknown symbols.
        return ensureMergedSource().getSpotSymbols()[symbolId]?.priceScale ?: 8
    }

    override fun e() {
        // Forwards the cancellation of pending symbol config updates to the source.
        ensureMergedSource().cancelSymbolConfigUpdate()
    }
}
