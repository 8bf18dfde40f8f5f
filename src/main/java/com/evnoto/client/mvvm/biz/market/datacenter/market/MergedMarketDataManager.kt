package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.biz.market.helper.SearchComparator
import com.microsoft.clarity.cj.MarketRequestStateCallback
import com.microsoft.clarity.fj.MergedMarketDataProvider
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Merged Market Data Management Class
 */
class MergedMarketDataManager : MergedMarketDataProvider {

    companion object {
        /**
         * Lazily created under a lock, so concurrent first calls still share one instance for the
         * whole process.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MergedMarketDataManager()
        }
        fun getInstance() = instance
    }
    
    // Data Source
    @get:JvmName("lazyMergedMarketDataSource")
    private val mergedMarketDataSource by lazy { MergedMarketDataSource }

    
    fun getMergedMarketDataSource(): MergedMarketDataSource {
        return getDataSource()
    }

    fun getDataSource(): MergedMarketDataSource {
        return mergedMarketDataSource
    }

    /**
     * Initialize Market Data
     */
    override fun G() {
        getDataSource().initData()
    }

    override fun a(): Boolean {
        // Data counts as loaded once at least one merged coin exists. It stays false while the map
        // is empty.
        return getDataSource().getMergedCoins().isNotEmpty()
    }
    
    /**
     * Cancel Configuration Update
     */
    override fun e() {
        getDataSource().cancelSymbolConfigUpdate()
    }
    
    /**
     * Request Market Data with Callback
     */
    override fun c(callback: MarketRequestStateCallback?) {
        getDataSource().refreshMarketData(callback)
    }
    
    /**
     * Check if Coin Exists
     */
    override fun o(coinName: String): Boolean {
        return getDataSource().getMergedCoins().containsKey(coinName)
    }
    
    /**
     * Get All Coin Names
     */
    override fun q(type: Int): List<String> {
        // Uses the same type codes as J(). Any other value returns an empty list.
        return when (type) {
            0 -> getDataSource().getAllCoinNames()      // All
            1 -> getDataSource().getSpotCoinNames()     // Spot
            2 -> getDataSource().getContractCoinNames() // Futures
            else -> emptyList()
        }
    }
    
    /**
     * Get All Coin Concept Plate Information List
     */
    override fun n(type: Int): List<Pair<String,String>> {
        // Keeps only plates that have at least one coin for the given type. An unknown type
        // therefore returns no plates.
        val banks=getDataSource().getConceptPlates()
        return banks.filter {
            J(type,it.entryKey).isNotEmpty()
        }.map {
            Pair(it.entryKey,it.name)
        }
    }
    
    /**
     * Check if Coin is in the Upcoming Coin List
     */
    override fun M(coinName: String): Boolean {
        return getDataSource().getUpcomingCoinNames().contains(coinName)
    }
    
    /**
     * Get Coin Decimal Places
     */
    override fun K(coinName: String): Int {
        // Falls back to 1 decimal place when the coin has no configured precision.
        return getDataSource().getCoinDecimals()[coinName] ?: 1
    }
    
    /**
     * Get Coins Under Concept Plate
     */
    override fun J(type: Int, conceptPlateId: String): List<String> {

        // Type codes are 0 for all, 1 for spot and 2 for futures. An unknown type or an unknown
        // plate id both give an empty list, never null.
        return when (type) {
            0 -> getDataSource().getConceptToCoins()[conceptPlateId]
            1 -> getDataSource().getConceptToSpotCoins()[conceptPlateId]
            2 -> getDataSource().getConceptToContractCoins()[conceptPlateId]
            else -> null
        }?: emptyList()

    }
    
    /**
     * Get Popular Coins
     */
    override fun w(type: Int): List<String> {
        // Uses the same type codes as q(). Any other value returns an empty list.
        return when (type) {
            0 -> getDataSource().getTopCoinNames()             // Popular coinNames List
            1 -> getDataSource().getTopSpotCoinNames()             // Popular coinNames List
            2 -> getDataSource().getTopContractCoinNames()             // Popular coinNames List
            else -> emptyList()
        }
    }
    
    /**
     * Get Contract Ticker Update Flow
     */
    override fun A(): Flow<List<String>> {
        return getDataSource().getContractTickerFlow()
    }
    
    /**
     * Get Coin Details
     */
    override fun C(coinName: String): MarketMergedCoinsBean? {
        return getDataSource().getMergedCoins()[coinName]

    }
    
    /**
     * Get Spot Market of Coin
     */
    override fun b(coinName: String): String {
        val symbolId = D(coinName)
        // The market comes from the spot symbol table rather than from the coin bean. An unknown
        // coin or unmapped id yields "".
        return getDataSource().getSpotSymbols()[symbolId]?.market ?: ""
    }
    
    /**
     * Get Contract Symbol Name
     */
    override fun i(coinName: String): String {
        // Returns "" when the coin or its contract symbol info is absent.
        return C(coinName)?.contractSymbolInfo?.symbolName ?: ""
    }
    
    /**
     * Get Coin Name of Spot Symbol
     */
    override fun L(coinName: String): String {
        val symbolId = D(coinName)
        return getDataSource().getSpotSymbols()[symbolId]?.vCoinName ?: ""
    }
    
    /**
     * Get Spot Symbol ID
     */
    override fun D(coinName: String): String {
        // Returns "" when the coin or its spot symbol info is absent. b() and L() depend on this
        // id.
        return C(coinName)?.spotSymbolInfo?.symbolId ?: ""
    }
    
    /**
     * Get Spot Symbol Name
     */
    override fun I(coinName: String): String {
        return C(coinName)?.spotSymbolInfo?.symbolName ?: ""
    }
    
    /**
     * Get Coin Icon
     */
    override fun x(coinName: String): String {
        return C(coinName)?.icon ?: ""
    }
    
    /**
     * Check if Coin is Contract Only
     */
    override fun s(coinName: String): Boolean {
        val coin = C(coinName)
        // An unknown coin is neither contract-only nor spot-only, so both checks return false.
        return coin?.type == "CONTRACT_ONLY"
    }
    
    /**
     * Check if Coin is Spot Only
     */
    override fun F(coinName: String): Boolean {
        val coin = C(coinName)
        return coin?.type == "SPOT_ONLY"
    }
    
    /**
     * Get Coin Opening/Listing Time
     */
    override fun v(coinName: String): Long {
        // Returns 0 when the coin is unknown or has no open time.
        return C(coinName)?.openTime ?: 0
    }
    
    /**
     * Get Coin Market Value
     */
    override fun t(coinName: String): BigDecimal {
        // Returns zero when the coin is unknown or has no market value.
        return C(coinName)?.marketValue ?: BigDecimal.ZERO
    }
    
    /**
     * Get Coin Contract Query Information
     */
    override fun p(address: String): List<MarketMergedCoinsBean> {
        // Matches the address case-insensitively. distinct() keeps a coin listed under several
        // matching entries from being added twice. Names missing from mergedCoins are dropped, and
        // the order follows the address list.
        val result = mutableListOf<MarketMergedCoinsBean>()
        
        // Find all coin names matching the address
        val coinNames = getDataSource().getCoinContractAddrs()
            .filter { it.contract.equals(address, ignoreCase = true) }
            .map { it.vcoinName }
            .distinct()
        
        // Get coin information
        if (coinNames.isNotEmpty()) {
            coinNames.forEach { coinName ->
                getDataSource().getMergedCoins()[coinName]?.let {
                    result.add(it)
                }
            }
        }
        
        return result
    }
    
    /**
     * Get Contract Coin Symbol
     */
    override fun B(coinName: String): String {
        // Returns "" when the coin has no contract symbol mapping.
        return getDataSource().getCoinToSymbol()[coinName] ?: ""
    }
    
    /**
     * Get Spot Symbol from Contract Symbol
     */
    override fun u(symbol: String): String {
        // Falls back to the given symbol when no mapping exists
        return getDataSource().getContractToSpot().get(symbol)?:symbol
    }
    
    /**
     * Get Coin Name from Spot Symbol
     */
    override fun z(symbol: String): String {
        // Returns "" for an unmapped spot symbol.
        return getDataSource().getSpotSymbolToCoin()[symbol] ?: ""
    }
    
    /**
     * Get SymbolId from SymbolName
     */
    override fun h(symbol: String): String {
        // Returns "" for an unmapped symbol name.
        return getDataSource().getSymbolNameToId()[symbol] ?: ""
    }
    
    /**
     * Get Spot Ticker Update Flow
     */
    override fun m(): Flow<List<String>> {
        return getDataSource().getSpotTickerFlow()
    }
    
    /**
     * Get Spot Quote of Specified Coin
     */
    override fun y(coinName: String): SpotTickerBean? {
        // Spot tickers are keyed by symbolId. An unknown coin, or one with no spot symbol, returns
        // null before any lookup.
        val symbolId=C(coinName)?.spotSymbolInfo?.symbolId ?: return null
        return getDataSource().getCoinTickers()[symbolId]
    }
    
    override fun r(coinName: String): String {
        return C(coinName)?.symbolName?:""
    }
    
    /**
     * Get Contract Quote of Specified Coin
     */
    override fun E(coinName: String): ContractTickerBean? {
        // Contract tickers are keyed by the contract symbol name, not by an id as spot tickers
        // are.
        val symbolId=C(coinName)?.contractSymbolInfo?.symbolName ?: return null
        return getDataSource().getContractTickers()[symbolId]
    }
    
    /**
     * Get Spot Quote of a Currency against USDT
     * @param spotCurrency Currency to which "_USDT" is appended
     * @return SpotTickerBean Quote Data
     */
    fun getSpotTickerByCurrency(spotCurrency: String): SpotTickerBean? {
        // Builds the pair name and turns it into a symbol id through h(), because spot tickers are
        // keyed by id. For example, "BTC" becomes "BTC_USDT". The result is null unless that name
        // maps to an id that has a ticker.
        return getDataSource().getCoinTickers()[h("${spotCurrency}_USDT")]
    }
    
    /**
     * Search Method
     * @param searchKey Search keyword
     * @return List of Symbol IDs matching search criteria
     */
    override fun H(searchKey: String): List<String> {
        // Collect coin names containing the search key
        val spotSymbols = mutableListOf<String>()
        // An empty key matches nothing, so the result is then empty. Both sides are upper-cased
        // with Locale.ENGLISH so matching does not depend on the device locale, such as Turkish
        // dotted and dotless i.
        getDataSource().getAllCoinNames().forEach { coinName->
            if (searchKey.isNotEmpty() && coinName.uppercase(Locale.ENGLISH).contains(searchKey.uppercase(Locale.ENGLISH))) {
                spotSymbols.add(coinName)
            }
        }

        // Perform search filtering and sorting
        return SearchComparator.toSortEntities(spotSymbols, true)
            .sortedWith(SearchComparator(searchKey))
            .map { it.symbolId }
    }
}
