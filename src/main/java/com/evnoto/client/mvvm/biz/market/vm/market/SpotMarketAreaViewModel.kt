/*
 * Assembles refresh requests for a spot market symbol list and passes them to submitUpdate in the
 * base class. marketId and plateMarketId are shared state that serve as refresh defaults, so they
 * should be set before initSpotData or reloadData. The overrides map request params to symbol IDs,
 * and symbol IDs to items.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpotMarketAreaViewModel : BaseSymbolListViewModel<SpotMarketItemData>() {
    var searchText: String = ""

    var marketId: String = ""
    /**
     * When the lookup returns null, this returns an item with a null entity that still carries the
     * requested symbolId, so the result is never null.
     */
    override fun getItemBySymbol(symbolId: String): SpotMarketItemData {
        val symbolEntity = MarketDataCenter.h().d(symbolId)
        return if (symbolEntity != null) {
            SpotMarketItemData(symbolEntity)
        } else {
            SpotMarketItemData(null).apply {
                this.symbolId = symbolId
            }
        }
    }

    /**
     * tradeSymbolId列表
     */
    val tickerSymbolIdList: MutableList<String> = mutableListOf()

    var plateMarketId: String = ""

    /**
     * 切换板块
     */
    fun switchPlateMarket(curSymbolList: List<SpotMarketItemData>, plateMarket: String) {
        // Stored first so that later refreshes using the default plateMarketId stay on this plate.
        plateMarketId = plateMarket
        refreshSymbols(curSymbolList, emptyList(), this.marketId, plateMarketId, isRefresh = true)
    }

    /**
     * The default arguments read the properties at call time, so reloadData picks up whatever
     * market and plate are current.
     */
    fun refreshSymbols(
        curSymbolList: List<SpotMarketItemData>,
        tickerSymbolIdList: List<String>,
        marketId: String = this.marketId,
        plateMarketId: String = this.plateMarketId,
        isRefresh: Boolean = false
    ) {
        val updateTickerParams = UpdateTickerParams(
            curSymbolList,
            tickerSymbolIdList,
            marketId,
            plateMarketId,
            isForceUpdate = isRefresh
        )
        submitUpdate(updateTickerParams)
    }

    /**
     * An empty marketId on this model ignores the params. Otherwise, a non-empty plate ID queries
     * by market and plate, and an empty one queries by the market alone.
     */
    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<SpotMarketItemData>): List<String> {
        return if (this.marketId.isEmpty()) {
            MarketDataCenter.h().o()
        } else {
            if (updateTickerParams.spotPlateId.isNotEmpty()) {
                MarketDataCenter.h()
                    .G(updateTickerParams.spotMarketId, updateTickerParams.spotPlateId)
            } else {
                MarketDataCenter.h().F(updateTickerParams.spotMarketId)

            }

        }
    }

    fun clearState() {

    }

    fun initSpotData() {
        viewModelScope.launch {
            delay(10)
            clearState()
            // Skips loading when no market is set.
            if (this@SpotMarketAreaViewModel.marketId.isNotEmpty()) {
                refreshSymbols(emptyList(), emptyList(), isRefresh = true)
            }
        }
    }


    fun reloadData() {
        // Unlike initSpotData, this forces a refresh even when marketId is empty.
        refreshSymbols(emptyList(), emptyList(), isRefresh = true)
    }
}
