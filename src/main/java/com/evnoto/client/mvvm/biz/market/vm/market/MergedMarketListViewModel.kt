/*
 * Builds merged rows that pair spot and contract data for one coin and drives their refresh for a
 * chosen market type and plate. marketType and plateId are held state read by the item, id and
 * ticker lookups, so setMarketType and switchPlate must run before initCoinData or reload for them
 * to apply. Updates pass through updateTickers into the inherited submitUpdate. symbolIdFlow
 * publishes the id list to observers.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MergedMarketListViewModel : BaseSymbolListViewModel<MergedMarketItemData>() {

    /**
     * Each call builds a fresh item from two lookups by coin name and stamps it with the current
     * marketType, so items made before setMarketType keep the old type.
     */
    override fun getItemBySymbol(coinName: String): MergedMarketItemData {
        //相当于ID转成item
        val spotData = MarketDataCenter.d().y(coinName)
        val contractTicker = MarketDataCenter.d().E(coinName)
        return MergedMarketItemData(coinName, spotData, contractTicker,listType =marketType)
    }

    private var marketType : Int = 0

    private var plateId: String = ""

    val symbolIdFlow =
        MutableStateFlow<List<String>>(emptyList())

    /**
     * Keeps only the first element of each pair and inserts an empty string at index 0, so two
     * pairs give a three-entry list.
     */
    fun refreshSymbolIds() {
        symbolIdFlow.value =
            MarketDataCenter.d().n(marketType).map { it.first }.toMutableList()
                .apply {
                    add(
                        0,
                        ""
                    )
                }
    }

    fun getPlateId(): String {
        return plateId
    }

    /**
     * The plate is stored before updating, because updateTickers passes plateId as marketId and
     * getTickerSymbols reads plateId too.
     */
    fun switchPlate(curSymbolList: List<MergedMarketItemData>, newPlateId: String) {
        plateId = newPlateId
        setUpdating(true)
        updateTickers(curSymbolList, emptyList(), plateId, force = true)
    }

    /**
     * marketId defaults to plateId as it is when called.
     */
    fun updateTickers(
        curSymbolList: List<MergedMarketItemData>,
        tickerSymbolIdList: List<String>,
        marketId: String = this.plateId,
        plateMarketId: String = "",
        force: Boolean = false
    ) {
        submitUpdate(
            updateTickerParams = UpdateTickerParams(
                curSymbolList = curSymbolList,
                tickerSymbolIdList = tickerSymbolIdList,
                spotMarketId = marketId,
                spotPlateId = plateMarketId,
                isForceUpdate = force
            )
        )
    }

    /**
     * An empty plateId selects q(marketType), otherwise J with the passed market id; then only ids
     * whose v value is strictly below the current millisecond time remain, e.g. with time 1000,
     * values 999 and 1000 keep only the first.
     */
    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<MergedMarketItemData>): List<String> {
        val endTime = System.currentTimeMillis()
        val ids = if (plateId.isEmpty()) MarketDataCenter.d()
            .q(marketType) else MarketDataCenter.d()
            .J(marketType, updateTickerParams.spotMarketId)
        return ids.filter { MarketDataCenter.d().v(it) < endTime }
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel, and suspends 10 ms before
     * reading ids; a forced update follows only when a plate is already set.
     */
    fun initCoinData() {
        viewModelScope.launch {
            delay(10)
            refreshSymbolIds()
            if (plateId.isNotEmpty()) {
                updateTickers(
                    curSymbolList = emptyList(),
                    tickerSymbolIdList = emptyList(),
                    force = true
                )
            }
        }
    }

    /**
     * Unlike initCoinData, this always forces an update, whether or not a plate is set.
     */
    fun reload() {
        updateTickers(
            curSymbolList = emptyList(),
            tickerSymbolIdList = emptyList(),
            force = true
        )
    }

    fun setMarketType(type: Int) {
        this.marketType = type
    }

}
