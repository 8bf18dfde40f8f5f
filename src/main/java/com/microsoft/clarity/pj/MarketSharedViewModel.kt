package com.microsoft.clarity.pj

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the market screen, shared by its pages: the key of the item a deep link asked
 * the selected page to show, and pull-to-refresh of each page's data.
 *
 * Page types: 0 coins, 1 latest coins, 2 favorites, 3 market index, 4 spot, 5 contract.
 */
class MarketSharedViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    private val itemKey = MutableStateFlow("")

    /** The key of the item to show in the selected page ("" for none). */
    fun r(): MutableStateFlow<String> = itemKey

    /** Requests the market data again; its load state drives the screen. */
    fun s() {
        com.microsoft.clarity.dj.MarketDataCenter.d().c(null)
    }

    /**
     * Refreshes the data of a page type; [callback] hears the final state ("success" or
     * "failed") once the request ends.
     */
    fun x(type: Int, callback: ((String) -> Unit)?) {
        val listener = com.microsoft.clarity.cj.MarketRequestStateCallback { state ->
            if (state != "loading") callback?.invoke(state)
        }
        when (type) {
            2 -> com.microsoft.clarity.dj.MarketDataCenter.f().updateFavoriteData(listener)
            3 -> com.microsoft.clarity.dj.MarketDataCenter.g().c(listener)
            else -> com.microsoft.clarity.dj.MarketDataCenter.d().c(listener)
        }
    }

    /** The end of a page's list was reached: its data is requested again. */
    fun y(type: Int) {
        x(type, null)
    }
}
