/*
 * Maintains a ticker list that is rebuilt from update requests. requestUpdate queues parameters on
 * an unlimited channel, and the one collector started in init handles them in order. Subclasses
 * supply lookups through resolveSymbolIds and findTicker. Each build runs on the IO dispatcher,
 * then the result replaces the stored list on the main dispatcher and is published with a
 * timestamp.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.adapter.BaseMarketListItem
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.bl.BaseStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseMarketIndexListViewModel<TickerData : BaseMarketListItem>: BaseStateViewModel() {


    private val lock: Any by lazy {
        Object ()
    }

    var refreshing = false
    private val tickerList = mutableListOf<TickerData>()


    /**
     * Returns a snapshot, so readers don't see later clears or additions to the stored list.
     */
    val tickerListCopy: List<TickerData>
        get() = tickerList.toList() as List<TickerData>

    abstract fun resolveSymbolIds(params: UpdateTickerParams<TickerData>): List<String>
    abstract fun findTicker(symbolId: String): TickerData?

    fun requestUpdate(updateTickerParams: UpdateTickerParams<TickerData>) {
        // A forced update or an empty current list clears the stored list at once, before the
        // queued rebuild runs.
        if (updateTickerParams.isForceUpdate || updateTickerParams.curSymbolList.isEmpty()) {
            tickerList.clear()
        }
        // Every request is queued in order, so a forced rebuild is not replaced by a later update.
        updateParamsFlow.trySend(updateTickerParams)
    }

    private val updateParamsFlow =
        Channel<UpdateTickerParams<TickerData>>(Channel.UNLIMITED)

    /**
     * Null until the first request finishes, then the build time in milliseconds paired with the
     * new list.
     */
    val tickerListFlow = MutableStateFlow<Pair<Long, List<TickerData>>?>(value = null)
    val statusFlow = MutableStateFlow<Any?>(value = null)

    init {
        viewModelScope.launch(Dispatchers.Main) {
            updateParamsFlow
                .receiveAsFlow()
                .collect { value ->
                    val curSymbolList = value.curSymbolList
                    val isForceUpdate = value.isForceUpdate
                    val tickerSymbolIdList = value.tickerSymbolIdList
                    val list = async(Dispatchers.IO) {
                        // Locks on the async scope itself
                        synchronized(this) {
                            // Patch path: items whose uniqueId is in tickerSymbolIdList are
                            // re-fetched with findTicker and others are kept, but a null lookup
                            // drops the item. For example, current [A, B] with ids [B] and B not
                            // found gives [A].
                            val newList = if (curSymbolList.isNotEmpty() && !isForceUpdate) {
                                curSymbolList.mapNotNull { listItem ->
                                    val newTickData =
                                        if (tickerSymbolIdList.contains(listItem.uniqueId)) {
                                            findTicker(listItem.uniqueId)
                                        } else {
                                            listItem
                                        }
                                    newTickData
                                }.toMutableList()
                            } else {
                                val symbolIds: List<String> =
                                    resolveSymbolIds(value)

                                // Symbols with no ticker found are skipped, so the result can be
                                // shorter than symbolIds.
                                symbolIds.mapNotNull { symbolId ->
                                    val item = findTicker(symbolId)
                                        ?: return@mapNotNull null
                                    item
                                }.toMutableList()
                            }
                            System.currentTimeMillis() to newList
                        }
                    }.await()

                    // The stored list is replaced before the flow emits, so tickerListCopy already
                    // matches each emitted list.
                    tickerList.clear()
                    tickerList.addAll(list.second)
                    tickerListFlow.value = list
                }
        }

    }
}
