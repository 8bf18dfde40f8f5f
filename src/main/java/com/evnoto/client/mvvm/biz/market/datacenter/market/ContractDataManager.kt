/*
 * Serves contract market data to the market screens by reading symbol metadata, tickers, concept
 * plates and coin data from one lazily obtained merged data source, then reshaping it into symbol
 * lists, display strings and list-row entities. One shared instance is created on first use. Most
 * lookups read the symbol map keyed by symbol name, and a missing symbol gives an empty string,
 * false, null or a default instead of throwing. The row builder k combines many of the small
 * lookups with the ticker and valuation helpers into one MarketItemEntity. Ticker updates are
 * pushed into the source through v and z, and c and l switch the source's data mode.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.text.TextUtils
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.enums.FutureType
import com.evnoto.client.mvvm.biz.market.helper.SearchComparator
import com.microsoft.clarity.fj.ContractMarketDataProvider
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ik.f
import com.microsoft.clarity.ik.g
import com.microsoft.clarity.ik.l
import com.microsoft.clarity.t8.LocalizedTexts.contract_perpetual
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.Flow

class ContractDataManager : ContractMarketDataProvider {

    companion object {
        /**
         * Synchronized lazy creation means concurrent first callers all receive the same instance.
         */
        val instance: ContractDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ContractDataManager() }
    }

    /**
     * Resolved on first access rather than at construction, and the same source object is reused
     * by every later call.
     */
    val mContractMarketSource: MergedMarketDataSource by lazy {
        MergedMarketDataManager.getInstance().getDataSource()
    }

    /**
     * Keeps only symbols whose metadata has appraisal equal to 1; names missing from the symbol
     * map are dropped because isAppraisal returns false for them.
     */
    override fun D(isInversePlate: Boolean): List<String> {
        return if (isInversePlate) {
            mContractMarketSource.getInverseSymbolNames().filter { isAppraisal(it) }
        } else {
            mContractMarketSource.getLinearSymbolNames().filter { isAppraisal(it) }
        }
    }

    /**
     * The rate is looked up by quote-coin name when the data center's p check is true for the
     * symbol, otherwise by the id from its F; the plain price and rate then go through the bn
     * helpers, the second given 2, and the result is formatted into the helper's approximate-price
     * pattern.
     */
    fun formatCnyPrice(symbol: String, lastPrice: BigDecimal?): String {
        if (lastPrice == null) {
            return "--"
        }
        val helper = ValuationHelper.getInstance()
        val quoteCoin = com.microsoft.clarity.dj.MarketDataCenter.e().w(symbol)
        val rate = if (com.microsoft.clarity.dj.MarketDataCenter.e().p(symbol)) {
            ValuationHelper.getInstance().getNameExchangeRate(quoteCoin)
        } else {
            ValuationHelper.getInstance().getIdExchangeRate(com.microsoft.clarity.dj.MarketDataCenter.e().F(symbol))
        }
        val plainPrice = lastPrice.toPlainString() ?: ""
        val fiatValue = com.microsoft.clarity.bn.e.S(com.microsoft.clarity.bn.e.D(plainPrice, rate), 2)
        return String.format(helper.getApproxPrefixFormat(), com.microsoft.clarity.ma.LocalizedNumberFormatter.c(fiatValue))
    }

    /**
     * Returns null only for a null symbol; otherwise it always returns an entity, even without a
     * ticker, in which case the price becomes an empty string, the text fields null and the fiat
     * price "--".
     */
    override fun k(contractSymbol: String?): MarketItemEntity? {
        if (contractSymbol == null) {
            return null
        }
        val itemEntity = MarketItemEntity()
        val tickerEntity = d(contractSymbol)
        itemEntity.setSymbol(contractSymbol)
        itemEntity.setContractSymbol(contractSymbol)
        itemEntity.setCoin(g(contractSymbol))
        itemEntity.setSymbolId(contractSymbol)
        itemEntity.setMarketSort(1)
        itemEntity.setGroupId(2)
        itemEntity.setCurrency(i(contractSymbol))
        itemEntity.setContractDisplayName(i(contractSymbol))
        itemEntity.setFutureTypeString(u(contractSymbol))
        itemEntity.setMarket(w(contractSymbol))
        itemEntity.setCollected(com.microsoft.clarity.dj.MarketDataCenter.f().r(contractSymbol, "SWAP"))

        // Truncates toward zero to the symbol's price scale, e.g. 123.4567 at scale 2 becomes
        // 123.45; this scaled value is reused for the market value below.
        val scaledPrice = tickerEntity?.lastPrice?.setScale(com.microsoft.clarity.dj.MarketDataCenter.e().j(contractSymbol), RoundingMode.DOWN)
        itemEntity.setPrice(scaledPrice?.toPlainString() ?: "")
        itemEntity.priceShowText = tickerEntity?.lastPrice?.f(com.microsoft.clarity.dj.MarketDataCenter.e().j(contractSymbol))

        itemEntity.setUpDownRate(tickerEntity?.riseFallRate?.toPlainString())
        itemEntity.upDownRateText = tickerEntity?.riseFallRate?.l(true, true)

        itemEntity.setVol24(tickerEntity?.volume24?.toPlainString())
        itemEntity.setVol24Text(tickerEntity?.volume24?.l(true, true))

        itemEntity.setHot(y(contractSymbol))
        itemEntity.setNew(t(contractSymbol))

        itemEntity.setPriceCny(formatCnyPrice(contractSymbol, tickerEntity?.lastPrice))

        // Inverse contracts report volume in contracts, so the turnover is volume times contract size
        val amountBigDecimal = if (com.microsoft.clarity.dj.MarketDataCenter.e().p(contractSymbol)) {
            // E.g. 1000 contracts at size 0.001 give 1; if x finds no contract size the amount is
            // null and the stored string is empty.
            tickerEntity?.volume24?.multiply(x(contractSymbol))?.stripTrailingZeros()
        } else {
            tickerEntity?.amount24
        }
        itemEntity.setAmount24(amountBigDecimal?.toPlainString() ?: "")
        itemEntity.setAmount24ShowText(amountBigDecimal?.g(3))

        val application = BaseApplication.getInstance()
        // A missing ticker or rate counts as sign 0, so it is painted with the up colour; only a
        // strictly negative rate gets the down colour and background.
        val rateSign = tickerEntity?.riseFallRate?.compareTo(BigDecimal.ZERO) ?: 0
        if (rateSign >= 0) {
            itemEntity.priceColor = com.jess.arms.utils.ArmsUtils.q(application, R.attr.upColor)
            itemEntity.upDownRateBackgroundRes = R.drawable.selector_up_color_radius_2dp
        } else {
            itemEntity.priceColor = com.jess.arms.utils.ArmsUtils.q(application, R.attr.downColor)
            itemEntity.upDownRateBackgroundRes = R.drawable.selector_down_color_radius_2dp
        }

        val zero = BigDecimal.ZERO
        val coinUsdPrice = com.microsoft.clarity.dj.MarketDataCenter.d().t(itemEntity.getCoin())
        val decimals = com.microsoft.clarity.dj.MarketDataCenter.d().K(itemEntity.getCoin())
        // Scaled price times the coin value from the data center's t, divided by
        // BigDecimal(decimals) at DECIMAL128 precision, e.g. 2 times 3 with decimals 1 gives 6;
        // zero when either value is missing.
        itemEntity.setMarketValue(
            if (scaledPrice != null && coinUsdPrice != null) scaledPrice.multiply(coinUsdPrice).divide(BigDecimal(decimals), MathContext.DECIMAL128) else zero
        )
        return itemEntity
    }

    /**
     * An empty plate selects the full inverse or linear list; otherwise the plate key picks from
     * the concept map, and an unknown plate gives an empty list instead of null.
     */
    override fun m(isInversePlate: Boolean, plate: String): List<String> {
        val list: List<String>? = if (isInversePlate) {
            if (TextUtils.isEmpty(plate)) {
                mContractMarketSource.getInverseSymbolNames()
            } else {
                mContractMarketSource.getConceptToInverseSymbols()[plate]
            }
        } else if (TextUtils.isEmpty(plate)) {
            mContractMarketSource.getLinearSymbolNames()
        } else {
            mContractMarketSource.getConceptToLinearSymbols()[plate]
        }
        return list ?: emptyList()
    }

    /**
     * Keeps the order of the concept plate list but only plates that have an entry in the inverse
     * symbol map, returning their entry keys.
     */
    override fun n(): List<String> {
        return mContractMarketSource.getContractConceptPlates().filter {
            mContractMarketSource.getConceptToInverseSymbols().containsKey(it.entryKey)
        }.map { it.entryKey }
    }

    /**
     * Same as n but checks the linear symbol map.
     */
    override fun q(): List<String> {
        return mContractMarketSource.getContractConceptPlates().filter {
            mContractMarketSource.getConceptToLinearSymbols().containsKey(it.entryKey)
        }.map { it.entryKey }
    }

    override fun s(searchKey: String, selectedChannelKey: String?): List<String> {
        val upperKey = searchKey.uppercase(Locale.ENGLISH)
        // Keeps symbols with state 0 whose display name from i contains the key, ignoring case.
        val result = mContractMarketSource.getContractSymbolNames().filter {
            val trading = r(it)
            val nameMatched = i(it).uppercase(Locale.ENGLISH).contains(upperKey)
            // With key "u_contract" a symbol is excluded when p is true, with "coin_contract" when
            // p is false, and with any other key whenever c accepts the key; when c rejects the
            // key nothing is excluded.
            val excluded = com.microsoft.clarity.ik.EmptyChecks.c(selectedChannelKey)
                    && (selectedChannelKey != "u_contract" || p(it))
                    && (selectedChannelKey != "coin_contract" || !p(it))
            trading && !excluded && nameMatched
        }.toMutableList()
        // Nothing matched by name: try the key as a token contract address
        if (result.isEmpty()) {
            // Addresses are compared ignoring case, and distinct stops the same coin from adding
            // its symbol twice; coins without merged data or contract symbol info add nothing.
            val coinNames = mContractMarketSource.getCoinContractAddrs()
                .filter { upperKey.equals(it.contract, true) }
                .map { it.vcoinName }
                .distinct()
            if (!coinNames.isNullOrEmpty()) {
                for (coinName in coinNames) {
                    val mergedCoin = mContractMarketSource.getMergedCoins()[coinName]
                    if (mergedCoin != null) {
                        val contractSymbolInfo = mergedCoin.contractSymbolInfo
                        if (contractSymbolInfo != null) {
                            result.add(contractSymbolInfo.symbolName)
                        }
                    }
                }
            }
        }
        // Results from either name or address matching are ranked by SearchComparator against the
        // original key, and only the symbol ids are returned.
        val sortEntities = SearchComparator.toSortEntities(result, false)
        sortEntities.sortWith(SearchComparator(searchKey))
        return sortEntities.map { it.symbolId }
    }

    override fun u(symbol: String): String {
        // Unknown symbols and future types with no matching FutureType entry both fall back to the
        // perpetual label; matched types are localized through the language pack using their name
        // key.
        val bean = mContractMarketSource.getContractSymbols()[symbol] ?: return contract_perpetual
        val futureType = bean.futureType
        val type = FutureType.values().firstOrNull { it.type == futureType }
        return type?.nameKey?.let { com.microsoft.clarity.ma.LanguagePack.A(it) } ?: contract_perpetual
    }

    override fun A(): Flow<List<String>> = mContractMarketSource.getContractTickerFlow()

    override fun B(): Boolean = mContractMarketSource.isInverseAppraisalAvailable()

    override fun C(): Boolean = mContractMarketSource.isLinearAppraisalAvailable()

    override fun E(symbol: String): String {
        val bean = mContractMarketSource.getContractSymbols()[symbol] ?: return ""
        // Prefers the base coin display name and falls back to the raw base coin when it is null
        // or blank; unknown symbols give an empty string.
        return (if (bean.baseCoinName.isNullOrBlank()) bean.baseCoin else bean.baseCoinName).toString()
    }

    override fun F(symbol: String): String {
        return mContractMarketSource.getContractSymbols()[symbol]?.vCoinId ?: ""
    }

    fun isQuoteSettleDifferent(symbolBean: ContractSymbolBean): Boolean {
        return symbolBean.quoteCoin != symbolBean.settleCoin
    }

    fun isSymbolHidden(symbol: String): Boolean {
        return mContractMarketSource.getContractSymbols()[symbol]?.isHidden ?: false
    }

    /**
     * Only an appraisal value of exactly 1 counts; an unknown symbol is false.
     */
    fun isAppraisal(symbol: String): Boolean {
        val bean = mContractMarketSource.getContractSymbols()[symbol]
        return bean != null && bean.appraisal == 1
    }

    /**
     * True once any symbol metadata has been loaded.
     */
    override fun a(): Boolean = !mContractMarketSource.getContractSymbols().isEmpty()

    /**
     * Passes false to the source's mode switch; l passes true.
     */
    override fun c() {
        mContractMarketSource.switchDataMode(false)
    }

    override fun d(symbol: String): ContractTickerBean? = mContractMarketSource.getContractTickers()[symbol]

    override fun f(symbol: String): Boolean {
        // A symbol qualifies only if it is in the symbol map, has state 0 and is not hidden.
        return mContractMarketSource.getContractSymbols().containsKey(symbol) && r(symbol) && !isSymbolHidden(symbol)
    }

    override fun g(symbol: String): String = mContractMarketSource.getContractSymbolToCoin()[symbol] ?: ""

    /**
     * Base then quote joined by one space, each preferring its display name over the raw coin,
     * e.g. base BTC and quote USDT give "BTC USDT".
     */
    override fun i(symbol: String): String {
        val bean = mContractMarketSource.getContractSymbols()[symbol] ?: return ""
        return StringBuilder()
            .append(if (bean.baseCoinName.isNullOrBlank()) bean.baseCoin else bean.baseCoinName)
            .append(' ')
            .append(if (bean.quoteCoinName.isNullOrBlank()) bean.quoteCoin else bean.quoteCoinName)
            .toString()
    }

    /**
     * Falls back to 8 decimal places when the symbol or its price scale is missing.
     */
    override fun j(symbol: String): Int = mContractMarketSource.getContractSymbols()[symbol]?.priceScale ?: 8

    override fun l() {
        mContractMarketSource.switchDataMode(true)
    }

    override fun o(plateId: String): String {
        return mContractMarketSource.getContractConceptPlates().firstOrNull { plateId == it.entryKey }?.name ?: ""
    }

    override fun p(symbol: String): Boolean {
        val bean = mContractMarketSource.getContractSymbols()[symbol]
        // True only for known symbols whose quote coin differs from their settle coin.
        return if (bean != null) isQuoteSettleDifferent(bean) else false
    }

    override fun r(symbol: String): Boolean {
        val bean = mContractMarketSource.getContractSymbols()[symbol]
        return bean != null && bean.state == 0
    }

    override fun t(symbol: String): Boolean = mContractMarketSource.getContractSymbols()[symbol]?.isNew ?: false

    /**
     * Hands the whole ticker payload string to the source unchanged.
     */
    override fun v(allTicker: String) {
        mContractMarketSource.syncAllContractTicker(allTicker)
    }

    override fun w(symbol: String): String = mContractMarketSource.getContractSymbols()[symbol]?.quoteCoin ?: ""

    override fun x(symbol: String): BigDecimal? = mContractMarketSource.getContractSymbols()[symbol]?.contractSize

    override fun y(symbol: String): Boolean = mContractMarketSource.getContractSymbols()[symbol]?.isHot ?: false

    /**
     * Forwards one ticker entity to the source for a single-symbol update.
     */
    override fun z(tickerEntity: ContractTickerEntity) {
        mContractMarketSource.syncSingleContractData(tickerEntity)
    }
}
