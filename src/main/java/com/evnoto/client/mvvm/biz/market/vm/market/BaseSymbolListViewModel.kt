/*
 * Keeps a typed list of market items that is rebuilt from update requests queued by submitUpdate
 * on an unbounded channel. One collector, started in init, takes the requests in order and builds
 * each new list on the IO dispatcher. Back on the main dispatcher it replaces items and publishes
 * a timestamped pair on itemsFlow. Subclasses supply the symbols for a full rebuild and the lookup
 * of one item by symbol. A partial rebuild reuses the current list and refreshes only the entries
 * whose ids match the request.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseSymbolListViewModel<TickerData : BaseMarketListItem> : BaseStateViewModel() {

    val lock: Lazy<Any> = lazy { Any() }
    val items = mutableListOf<TickerData>()
    /**
     * Returns a copy, so later clear and addAll calls on items do not change the list the caller
     * holds.
     */
    fun getItemsSnapshot(): List<TickerData> = items.toList()
    /**
     * Null until the first rebuild finishes. The Long is System.currentTimeMillis at build time,
     * so rebuilds with equal lists still usually differ as values and StateFlow emits each of
     * them.
     */
    val itemsFlow = MutableStateFlow<Pair<Long, List<TickerData>>?>(null)
    private val stateFlow = MutableStateFlow<Any?>(null)

    /**
     * Unlimited capacity means trySend never fails for lack of room.
     */
    private val paramsFlow = Channel<UpdateTickerParams<TickerData>>(Channel.UNLIMITED)

    abstract fun getTickerSymbols(updateTickerParams: UpdateTickerParams<TickerData>): List<String>
    abstract fun getItemBySymbol(symbol: String): TickerData?

    private var updating = false

    fun isUpdating(): Boolean = updating

    fun setUpdating(updating: Boolean) {
        this.updating = updating
    }

    /**
     * Reads and writes the same field as isUpdating and setUpdating; the JvmName annotations keep
     * its accessors from clashing with those methods' JVM signatures.
     */
    var isUpdating: Boolean
        @JvmName("isUpdatingValue") get() = updating
        @JvmName("setUpdatingValue") set(value) {
            updating = value
        }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Requests are handled one at a time in arrival order; the channel queues each one
            // while a rebuild runs.
            paramsFlow.receiveAsFlow().collect { params ->
                val curMarketItemList = params.curSymbolList
                val isForceUpdate = params.isForceUpdate
                val tickerSymbolIdList = params.tickerSymbolIdList

                val pair = async(Dispatchers.IO) {
                    synchronized(this) {
                        val newQuotationItemList = mutableListOf<TickerData>()
                        // Partial path: with current list [A, B] and tickerSymbolIdList holding
                        // the value MarketDataCenter.d().B gives for B's uniqueId, A is kept as is
                        // and B is replaced by a fresh lookup. An empty current list or a forced
                        // update goes to the full rebuild instead.
                        if (curMarketItemList.isNotEmpty() && !isForceUpdate) {
                            curMarketItemList.forEach { item ->
                                val tickerId = item.uniqueId
                                if (tickerSymbolIdList.contains(MarketDataCenter.d().B(tickerId))) {
                                    // If this lookup returns null, the entry is left out of the
                                    // new list rather than kept in its old form.
                                    val newItem = getItemBySymbol(tickerId)
                                    newQuotationItemList.add(
                                        newItem ?: return@forEach
                                    )
                                } else {
                                    newQuotationItemList.add(item)
                                }
                            }
                        } else {
                            // The new order follows getTickerSymbols, and symbols with no item are
                            // skipped.
                            val tickerSymbols = getTickerSymbols(updateTickerParams = params)
                            tickerSymbols.forEach {
                                val item = getItemBySymbol(it)
                                if (item == null) {
                                    return@forEach
                                }
                                newQuotationItemList.add(item)
                            }
                        }
                        Pair(System.currentTimeMillis(), newQuotationItemList)
                    }
                }.await()
                // This runs on Main after await; items is refilled before publishing, so
                // getItemsSnapshot matches the emitted list.
                items.clear()
                items.addAll(pair.second)
                itemsFlow.value = pair
            }
        }
    }


    /**
     * 更新类型化的符号列表
     */
    fun submitUpdate(
        updateTickerParams: UpdateTickerParams<TickerData>,
    ) {
        // Empties items at once for forced or full rebuilds, before the queued rebuild publishes
        // its result.
        if (updateTickerParams.isForceUpdate || updateTickerParams.curSymbolList.isEmpty()) {
            items.clear()
        }
        // Every request is queued, none is skipped.
        paramsFlow.trySend(updateTickerParams)
    }
}
