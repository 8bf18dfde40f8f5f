package com.microsoft.clarity.nj

import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.vm.market.BaseSymbolListViewModel

/**
 * Symbol search of the chooser: the items whose names match the search text, rebuilt on a new
 * text (F), on demand (C) and, for the rows shown, when their tickers change (H). v() tells
 * whether the next result should scroll the list to the top (set with y).
 */
abstract class CSSearchViewModel<ItemData : BaseMarketListItem> : BaseSymbolListViewModel<ItemData>() {

    var businessType: ChooseSymbolEnum = ChooseSymbolEnum.SPOT_TRADE
        private set

    private var searchKey: String = ""

    private var scrollToTop = false

    /** The symbols matching [key] for the business type. */
    abstract fun search(key: String): List<String>

    fun D(type: ChooseSymbolEnum) {
        businessType = type
    }

    /** The current search text. */
    fun B(): String = searchKey

    /** Runs the search again with the current text. */
    fun C() {
        F(searchKey)
    }

    /** Searches for [key]. A blank text gives an empty list. */
    fun F(key: String) {
        searchKey = key.trim()
        submitUpdate(UpdateTickerParams(emptyList(), emptyList(), isForceUpdate = true, searchKey = searchKey))
    }

    /** Tickers of [symbols] changed: the rows shown are updated in place. */
    fun H(symbols: List<String>) {
        val current = getItemsSnapshot()
        if (current.isEmpty()) {
            return
        }
        submitUpdate(UpdateTickerParams(current, symbols, searchKey = searchKey))
    }

    fun v(): Boolean = scrollToTop

    fun y(scroll: Boolean) {
        scrollToTop = scroll
    }

    fun w() = itemsFlow

    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<ItemData>): List<String> {
        val key = updateTickerParams.searchKey
        if (key.isBlank()) {
            return emptyList()
        }
        return search(key)
    }
}
