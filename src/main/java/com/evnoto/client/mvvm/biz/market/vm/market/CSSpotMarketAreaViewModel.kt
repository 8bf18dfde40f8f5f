/*
 * Drives a spot market area list: it works out which symbol ids to show from the area, sub-market
 * and plate selection, and wraps each id as a SpotMarketItemData row. switchMarket,
 * switchPlateMarket, reloadAll and initSpotData store the selection in fields, then go through
 * requestTickerUpdate, which builds UpdateTickerParams and passes them to the inherited
 * submitUpdate. getTickerSymbols reads those params together with areaId and marketId to choose
 * the data source, so areaId should be assigned before the first update. refreshPlateSymbols
 * publishes the area's plate list separately through symbolIdsFlow.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.datacenter.market.SpotDataManager
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CSSpotMarketAreaViewModel : BaseSymbolListViewModel<SpotMarketItemData>() {

    /**
     * Replaced as a whole by refreshPlateSymbols and starts empty, so collectors see an empty list
     * until the first refresh.
     */
    val symbolIdsFlow = MutableStateFlow<List<String>>(emptyList())

    var areaId: String = ""   // 主区域ID
    var marketId: String = ""  // 子区ID
    private val marketList = mutableListOf<String>()

    var plateMarket: String = ""  // 板块市场

    /**
     * Never returns null: when no ticker is found, a row built from null still carries the
     * requested symbolId, so the list keeps an entry for it.
     */
    override fun getItemBySymbol(symbolId: String): SpotMarketItemData {
        val tickerBean = MarketDataCenter.h().d(symbolId)
        return if (tickerBean == null) {
            SpotMarketItemData(null).apply { this.symbolId = symbolId }
        } else {
            SpotMarketItemData(tickerBean)
        }
    }

    fun refreshPlateSymbols() {
        // 从数据中心获取其他板块列表
        val symbolIds = if (areaId != "ConceptPlate") {
            MarketDataCenter.h().z(areaId)
        } else {
            // For ConceptPlate only the first element of each pair is kept, and an empty entry is
            // inserted at index 0, so two pairs give three entries.
            MarketDataCenter.h().x().map { it.first }.toMutableList()
                .apply {
                    add(0, "")
                }
        }
        // StateFlow skips emitting when the new list equals the current one.
        symbolIdsFlow.value = symbolIds
    }

    fun switchMarket(curSymbolList: List<SpotMarketItemData>, marketId: String) {
        // The field is written first because defaulted requests and getTickerSymbols read
        // this.marketId; no rows are passed and the update is forced.
        this.marketId = marketId
        setUpdating(true)
        requestTickerUpdate(curSymbolList, emptyList(), this.marketId, plateMarket, true)
    }

    fun switchPlateMarket(curSymbolList: List<SpotMarketItemData>, plateMarket: String) {
        this.plateMarket = plateMarket
        // Keeps the current marketId and forces the update, but unlike switchMarket does not call
        // setUpdating first.
        requestTickerUpdate(curSymbolList, emptyList(), this.marketId, this.plateMarket, true)
    }

    // 主区域包含子区列表
    fun setMarketList(marketList: List<String>) {
        this.marketList.clear()
        this.marketList.addAll(marketList)
    }

    /**
     * Defaults take the stored marketId and plateMarket, so reloadAll and initSpotData reuse the
     * current selection; explicit arguments change only this request's params, not the fields.
     */
    fun requestTickerUpdate(
        curSymbolList: List<SpotMarketItemData>,
        tickerSymbolIdList: List<String>,
        marketId: String = this.marketId,
        plateMarketId: String = this.plateMarket,
        forceUpdate: Boolean = false
    ) {
        submitUpdate(
            UpdateTickerParams(
                curSymbolList, tickerSymbolIdList,
                spotMarketId = marketId, spotPlateId = plateMarketId,
                isForceUpdate = forceUpdate
            )
        )
    }

    /**
     * Branches are tested in order: an empty marketId field wins over everything; any area other
     * than ConceptPlate uses the merged spot source keyed by areaId and the params' market; only
     * ConceptPlate then checks the plate. E.g. areaId ConceptPlate with spotMarketId m1 and an
     * empty spotPlateId reaches the else branch.
     */
    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<SpotMarketItemData>): List<String> {
        //get symbols by marketId and plateMarketId
        return when {
            marketId.isEmpty() -> {
                MarketDataCenter.h().o()
            }

            // an area's tab lists the pairs of the market picked in its strip
            areaId != "ConceptPlate" -> {
                SpotDataManager.instance.ensureMergedSource().getAreaMarketSymbols(areaId, updateTickerParams.spotMarketId)
            }

            updateTickerParams.spotPlateId.isNotEmpty() -> {
                MarketDataCenter.h().G(
                    updateTickerParams.spotMarketId,
                    updateTickerParams.spotPlateId
                )
            }

            else -> {
                MarketDataCenter.h().F(updateTickerParams.spotMarketId)
            }
        }
    }

    fun initSpotData() {
        // Runs in viewModelScope, so it is cancelled with the ViewModel; the 10 ms delay lets
        // fields assigned right after this call take effect before they are read.
        viewModelScope.launch {
            delay(10)

            refreshPlateSymbols()

            // Plates are refreshed on every run, but tickers are requested only once a sub-market
            // is set.
            if (marketId.isNotEmpty()) {
                requestTickerUpdate(emptyList(), emptyList(), forceUpdate = true)
            }
        }
    }

    fun reloadAll() {
        requestTickerUpdate(emptyList(), emptyList(), forceUpdate = true)
    }
}
