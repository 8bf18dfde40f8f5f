package com.microsoft.clarity.pj

import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the spot market page: the spot areas shown as tabs, "" (all areas) first.
 */
class SpotMarketContainerViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    private val areas = MutableStateFlow<List<String>>(emptyList())

    /** The area names of the tabs. */
    fun r(): MutableStateFlow<List<String>> = areas

    /** Builds the tabs from the spot areas of the loaded market data. */
    fun t() {
        val list = mutableListOf("")
        list.addAll(MergedMarketDataManager.getInstance().getDataSource().getTypeToMarkets().keys.sorted())
        areas.value = list
    }
}
