/*
 * Implements MarketFavoriteDataSource as a process-wide singleton that delegates to one lazily
 * created NewFavoriteDataSource, which runs initFavoriteData() on first use. Reads go through
 * getFavoriteList(), and a null list counts as empty. The spot and contract views are filtered
 * from that same list with predicates from MarketDataCenter. Writes convert the symbol or coin
 * name through MarketDataCenter before passing it, with the callback, to the data source, while
 * login, logout, refresh and reset calls are forwarded unchanged.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.dj.MarketDataCenter

class NewFavoriteDataManager : MarketFavoriteDataSource {

    /**
     * The default lazy is synchronized, so initFavoriteData() runs once, on the first member call
     * that reads dataSource rather than at construction.
     */
    private val favoriteDataSource by lazy { NewFavoriteDataSource().apply { initFavoriteData() } }

    private val dataSource get() = favoriteDataSource

    companion object {
        /**
         * SYNCHRONIZED means concurrent first callers all receive the same single manager.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewFavoriteDataManager() }

        val instance: NewFavoriteDataManager by instanceLazy
    }

    // The key depends only on the symbol; favoriteType does not change it.
    fun toFavoriteKey(favoriteType: String, symbol: String): String {
        return MarketDataCenter.d().h(symbol)
    }

    override fun getFavoriteIndex(symbol: String, favoriteType: String): Int {
        // Any type other than "SPOT", including an empty string, selects the contract view.
        val favorites = when (favoriteType) {
            "SPOT" -> getSpotFavorites()
            else -> getContractFavorites()
        }
        // This is -1 when the key is absent, including when the stored list is null, because the
        // filtered view is then empty.
        return favorites.indexOf(toFavoriteKey(favoriteType, symbol))
    }

    override fun getFavoriteKey(symbol: String, favoriteType: String): String {
        val favoriteKey = toFavoriteKey(favoriteType, symbol)
        return when (favoriteType) {
            "SPOT" -> MarketDataCenter.h().i(favoriteKey)
            else -> MarketDataCenter.e().i(favoriteKey)
        }
    }

    override fun r(symbol: String, favoriteType: String): Boolean {
        val uniqueSymbol = MarketDataCenter.d().u(symbol)
        // A null stored list yields false instead of throwing.
        return dataSource.getFavoriteList()?.contains(uniqueSymbol) ?: false
    }

    fun getSpotFavorites(): List<String> {
        // Both views filter the same stored list and keep its order, so one entry can appear in
        // both, one or neither.
        return dataSource.getFavoriteList()?.filter { 
            MarketDataCenter.h().f(it)
        } ?: emptyList()
    }

    fun getContractFavorites(): List<String> {
        return dataSource.getFavoriteList()?.filter {
            MarketDataCenter.e().f(it)
        } ?: emptyList()
    }

    override fun isFavorite(coinName: String): Boolean {
        return containsSymbol(MarketDataCenter.d().B(coinName))
    }

    fun containsSymbol(symbol: String): Boolean {
        // The == true comparison turns a null list into false.
        return dataSource.getFavoriteList()?.contains(symbol) == true
    }

    override fun isSynced(): Boolean {
        return getContractFavorites().isNotEmpty()
    }

    override fun isFavoriteEnabled(): Boolean {
        return getSpotFavorites().isNotEmpty()
    }

    override fun containsFavorite(symbolId: String, favoriteType: String): Boolean {
        return when {
            // A non-empty type checks the unfiltered list. An empty type checks spot first and
            // then contract, so a symbol found in either returns true.
            favoriteType.isNotEmpty() -> dataSource.getFavoriteList()?.contains(symbolId) ?: false
            getSpotFavorites().contains(symbolId) -> true
            else -> getContractFavorites().contains(symbolId)
        }
    }

    override fun queryFavoriteSymbols(favoriteType: String, groupName: String, filter: String?): List<String> {
        // Entries mapped to an empty string are dropped, so the result can be shorter than the
        // stored list.
        return dataSource.getFavoriteList()?.map {
            MarketDataCenter.d().z(it)
        }?.filter {
            it.isNotEmpty()
        } ?: emptyList()
    }

    override fun isFavoriteLoaded(): Boolean {
        return getSpotFavorites().isNotEmpty() || getContractFavorites().isNotEmpty()
    }

    override fun addFavorite(symbol: String, callback: NewFavoriteDataSource.FavoriteCallback?) {
        // Add, remove and r apply the same conversion, so equal inputs reach the same stored form.
        val uniqueSymbol = MarketDataCenter.d().u(symbol)
        dataSource.addSingleFavorite(uniqueSymbol, callback)
    }

    override fun addCoinFavorite(coinName: String, callback: NewFavoriteDataSource.FavoriteCallback?) {
        // Coin names are converted here and then converted again inside addFavorite.
        addFavorite(MarketDataCenter.d().B(coinName), callback)
    }

    override fun removeFavorite(symbol: String, callback: NewFavoriteDataSource.FavoriteCallback?) {
        val uniqueSymbol = MarketDataCenter.d().u(symbol)
        dataSource.deleteSingleFavorite(uniqueSymbol, callback)
    }

    override fun removeCoinFavorite(coinName: String, callback: NewFavoriteDataSource.FavoriteCallback?) {
        removeFavorite(MarketDataCenter.d().B(coinName), callback)
    }

    override fun refreshFavorites() {
        dataSource.getRemoteFavorite()
    }

    override fun addFavorites(coins: List<String>, callback: NewFavoriteDataSource.FavoriteCallback?) {
        // Each coin is converted in input order into a new ArrayList.
        val data = ArrayList(coins.map { MarketDataCenter.d().B(it) })
        dataSource.addListFavorite(data, callback)
    }

    @JvmOverloads
    override fun replaceFavorites(symbolList: List<String>, param: Boolean, result: NewFavoriteDataSource.FavoriteCallback?) {
        // Both replaceFavorites and syncFavorites forward to sortFavoriteGroup.
        dataSource.sortFavoriteGroup(symbolList, result)
    }

    override fun syncFavorites(symbolIdList: List<String>, callback: NewFavoriteDataSource.FavoriteCallback?) {
        dataSource.sortFavoriteGroup(symbolIdList, callback)
    }

    override fun clearFavorites() {
        dataSource.resetFavorite()
    }

    override fun selectFavoriteGroup(digitalId: String) {
        dataSource.loginSuccess(digitalId)
    }

    override fun removeFavoriteGroup(historyUserId: String) {
        dataSource.loginOut(historyUserId)
    }

    override fun getFavoriteGroups(favoriteType: String, groupName: String): List<String> {
        // Returns the stored list without spot or contract filtering.
        return dataSource.getFavoriteList() ?: emptyList()
    }

    override fun updateFavoriteData(callback: com.microsoft.clarity.cj.MarketRequestStateCallback?) {
        // Same refresh as refreshFavorites, but it passes a callback to getRemoteFavorite.
        dataSource.getRemoteFavorite(callback)
    }
}
