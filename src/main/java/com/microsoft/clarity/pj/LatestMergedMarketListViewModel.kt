package com.microsoft.clarity.pj

import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.evnoto.client.mvvm.biz.market.vm.market.BaseSymbolListViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of a latest-coins list: the coins of one list type (0 all, 1 spot, 2 contract),
 * newest listing first.
 */
class LatestMergedMarketListViewModel : BaseSymbolListViewModel<MergedMarketItemData>() {

    private var listType = MergedMarketItemData.TAB_INDEX_CRYPTO

    /** Sets the list type; call before the first load. */
    fun C(type: Int) {
        listType = type
    }

    override fun getItemBySymbol(symbol: String): MergedMarketItemData {
        val dataCenter = com.microsoft.clarity.dj.MarketDataCenter.d()
        return MergedMarketItemData(symbol, dataCenter.y(symbol), dataCenter.E(symbol), listType = listType)
    }

    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<MergedMarketItemData>): List<String> {
        val dataCenter = com.microsoft.clarity.dj.MarketDataCenter.d()
        return dataCenter.q(listType).sortedByDescending { dataCenter.v(it) }
    }

    /** Rebuilds the whole list. */
    fun B() {
        setUpdating(true)
        submitUpdate(UpdateTickerParams(emptyList(), emptyList(), isForceUpdate = true))
    }

    /** The rows shown now. */
    fun u(): List<MergedMarketItemData> = getItemsSnapshot()

    /** Quotes of these coins changed: their rows in [current] are rebuilt. */
    fun E(current: List<MergedMarketItemData>, symbols: List<String>) {
        submitUpdate(UpdateTickerParams(current, symbols))
    }

    /** The rows, with the time they were built. */
    fun w(): MutableStateFlow<Pair<Long, List<MergedMarketItemData>>?> = itemsFlow

    /** Whether the rows come from a full rebuild (the list then scrolls as a whole). */
    fun v(): Boolean = isUpdating()

    fun y(updating: Boolean) {
        setUpdating(updating)
    }
}
