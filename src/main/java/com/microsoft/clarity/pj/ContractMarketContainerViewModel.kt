package com.microsoft.clarity.pj

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the contract market page: the plates shown as tabs, "" (all contracts) first.
 */
class ContractMarketContainerViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    private val plates = MutableStateFlow<List<String>>(emptyList())

    /** The plate ids of the tabs. */
    fun s(): MutableStateFlow<List<String>> = plates

    /** Builds the tabs from the contract plates of the loaded market data. */
    fun v() {
        val list = mutableListOf("")
        list.addAll(com.microsoft.clarity.dj.MarketDataCenter.e().q())
        plates.value = list
    }
}
