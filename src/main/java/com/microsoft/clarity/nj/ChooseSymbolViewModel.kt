package com.microsoft.clarity.nj

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager
import com.evnoto.client.mvvm.biz.market.enums.ChooseSymbolEnum
import com.evnoto.client.mvvm.biz.market.helper.ChooseSymbolHelper
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model shared by the symbol chooser and its pages: the business type, the tabs (pairs of tab
 * type and title key), the search text the user types, the picked symbol and the plate last
 * selected in a list.
 */
class ChooseSymbolViewModel : BaseStateViewModel() {

    private var businessType: ChooseSymbolEnum = ChooseSymbolEnum.SPOT_TRADE

    private val tabsFlow = MutableStateFlow<List<Pair<String, String>>>(emptyList())

    private val searchKeyFlow = MutableStateFlow("")

    private val selectedSymbolData = MutableLiveData<String>()

    private var selectedPlate: String? = null

    val searchKey: MutableStateFlow<String>
        get() = searchKeyFlow

    val selectedSymbol: MutableLiveData<String>
        get() = selectedSymbolData

    fun searchKeyword(): MutableStateFlow<String> = searchKeyFlow

    fun selectedSymbol(): MutableLiveData<String> = selectedSymbolData

    /** Sets the business type the chooser was opened for. */
    fun G(type: ChooseSymbolEnum) {
        businessType = type
    }

    /** Remembers the tab the user selected, so the chooser opens on it next time. */
    fun H(tabType: String) {
        ChooseSymbolHelper.saveTab(businessType.fromKey, businessType.type, tabType)
    }

    /** The plate the user selected in a list. */
    fun I(plateId: String) {
        selectedPlate = plateId
    }

    /** The tab remembered for this business type, or "" when none was selected yet. */
    fun r(): String = ChooseSymbolHelper.getTab(businessType.fromKey, businessType.type)

    fun s(): String? = selectedPlate

    /** The picked symbol (symbol name for spot, contract symbol for futures). */
    fun t(): MutableLiveData<String> = selectedSymbolData

    /** The tabs of the chooser. */
    fun u(): MutableStateFlow<List<Pair<String, String>>> = tabsFlow

    /** The search text. */
    fun v(): MutableStateFlow<String> = searchKeyFlow

    /** Builds the tabs of the business type from the market data. */
    fun x() {
        val tabs = mutableListOf<Pair<String, String>>()
        tabs.add(Pair(TAB_FAVORITE, "mc_favorites"))
        if (businessType.type == "SPOT") {
            SpotDataManager.instance.ensureMergedSource().getTypeToMarkets().keys.forEach { areaId ->
                if (MarketDataCenter.h().z(areaId).isNotEmpty()) {
                    tabs.add(Pair(areaId, MarketDataCenter.h().s(areaId)))
                }
            }
            if (MarketDataCenter.h().x().isNotEmpty()) {
                tabs.add(Pair("ConceptPlate", "mc_plate_zone"))
            }
        } else {
            if (businessType.subType == "coin_contract") {
                tabs.add(Pair(CONTRACT_COIN, "coin_contract"))
                tabs.add(Pair(CONTRACT_USDT, "u_contract"))
            } else {
                tabs.add(Pair(CONTRACT_USDT, "u_contract"))
                tabs.add(Pair(CONTRACT_COIN, "coin_contract"))
            }
        }
        tabsFlow.value = tabs
    }

    /** Requests the market data again; callback runs once the request has ended either way. */
    fun D(callback: () -> Unit) {
        MarketDataCenter.d().c(object : com.microsoft.clarity.cj.MarketRequestStateCallback {
            override fun a(state: String) {
                if (state != "loading") {
                    callback()
                }
            }
        })
    }

    companion object {
        const val TAB_FAVORITE = "favorite"
        const val CONTRACT_USDT = "U本位"
        const val CONTRACT_COIN = "币本位"
    }
}
