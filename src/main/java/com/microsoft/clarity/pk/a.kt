package com.microsoft.clarity.pk

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide market state: the load state of the market, favorite and index data, change signals
 * (a time in milliseconds, 0 before the first change) that make market lists reload, and the
 * pricing and asset units the user picked. Screens collect these flows; the data sources and
 * presenters push into them.
 */
object a {

    /** A load state: "loading", "success" or "failed". */
    data class a_2(val state: String) {
        fun a(): String = state
    }

    /** The holder itself, for callers that reach it as a.a. */
    val a: com.microsoft.clarity.pk.a
        get() = this

    private val marketState = MutableStateFlow(a_2("loading"))
    private val favoriteState = MutableStateFlow(a_2("loading"))
    private val indexState = MutableStateFlow(a_2("loading"))
    private val favoriteChangedAt = MutableStateFlow(0L)
    private val spotChangedAt = MutableStateFlow(0L)
    private val symbolsChangedAt = MutableStateFlow(0L)
    private val favoriteSymbolsChangedAt = MutableStateFlow(0L)
    private val assetDisplayChangedAt = MutableStateFlow(0L)
    private val pricingUnit = MutableStateFlow("")
    private val assetUnit = MutableStateFlow("")

    /** Loading state. */
    @JvmStatic
    fun q(): a_2 = a_2("loading")

    /** Failed state. */
    @JvmStatic
    fun l(): a_2 = a_2("failed")

    /** Success state. */
    @JvmStatic
    fun g(): a_2 = a_2("success")

    /** Load state of the market (merged spot and contract) data. */
    @JvmStatic
    fun s(): MutableStateFlow<a_2> = marketState

    /** Load state of the contract market; contract data comes with the market data. */
    @JvmStatic
    fun k(): MutableStateFlow<a_2> = marketState

    /** Load state of the spot market; spot data comes with the market data. */
    @JvmStatic
    fun t(): MutableStateFlow<a_2> = marketState

    /** Market data synced. */
    @JvmStatic
    fun f() {
        marketState.value = g()
    }

    /** Load state of the favorites. */
    @JvmStatic
    fun m(): MutableStateFlow<a_2> = favoriteState

    /** Favorites failed to load. */
    @JvmStatic
    fun a() {
        favoriteState.value = l()
    }

    /** Favorites are loading. */
    @JvmStatic
    fun b() {
        favoriteState.value = q()
    }

    /** Favorites loaded. */
    @JvmStatic
    fun c() {
        favoriteState.value = g()
    }

    /** Load state of the market index data. */
    @JvmStatic
    fun r(): MutableStateFlow<a_2> = indexState

    /** Success state. */
    @JvmStatic
    fun v(): a_2 = g()

    /** Market index data loaded. */
    @JvmStatic
    fun e() {
        indexState.value = g()
    }

    /** Time the favorites last changed. */
    @JvmStatic
    fun o(): MutableStateFlow<Long> = favoriteChangedAt

    /** Favorites were added or removed. */
    @JvmStatic
    fun x() {
        favoriteChangedAt.value = System.currentTimeMillis()
    }

    /** Time the spot symbols last changed. */
    @JvmStatic
    fun u(): MutableStateFlow<Long> = spotChangedAt

    /** Time the market symbols last changed. */
    @JvmStatic
    fun j(): MutableStateFlow<Long> = symbolsChangedAt

    /** Time the symbols shown in favorite lists last changed. */
    @JvmStatic
    fun n(): MutableStateFlow<Long> = favoriteSymbolsChangedAt

    /** Symbol settings changed (state, type, scales): market and favorite lists reload. */
    @JvmStatic
    fun A() {
        val now = System.currentTimeMillis()
        symbolsChangedAt.value = now
        spotChangedAt.value = now
        favoriteSymbolsChangedAt.value = now
    }

    /** Time the asset display settings last changed. */
    @JvmStatic
    fun i(): MutableStateFlow<Long> = assetDisplayChangedAt

    /** The hide-small-assets setting changed. */
    @JvmStatic
    fun w() {
        assetDisplayChangedAt.value = System.currentTimeMillis()
    }

    /** The pricing unit (valuation currency) market prices are shown in. */
    @JvmStatic
    fun p(): MutableStateFlow<String> = pricingUnit

    /** The pricing unit was switched. */
    @JvmStatic
    fun z(unit: String) {
        pricingUnit.value = unit
    }

    /** The unit (currency iso) assets are shown in. */
    @JvmStatic
    fun h(): MutableStateFlow<String> = assetUnit

    /** The asset unit was switched. */
    @JvmStatic
    fun y(unit: String) {
        assetUnit.value = unit
    }
}
