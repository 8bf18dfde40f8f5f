/*
 * Drives a contract market list that is split by margin mode through marketType and by plate
 * through plateId. loadPlates publishes the plate ids for the current mode. switchPlate,
 * updateSymbols, refreshContractSymbols and clearSymbols all feed requests into the base class's
 * submitUpdate queue. For full rebuilds, getTickerSymbols chooses the symbol source according to
 * the request's plate.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CSContractMarketTypeViewModel : BaseSymbolListViewModel<ContractMarketItemData>() {
    /**
     * Defaults to the literal that isCoinMargined compares against, so a new instance is
     * coin-margined until this is reassigned.
     */
    var marketType = "币本位"
        get() {
            return field
        }

    val plateListFlow = MutableStateFlow<List<String>>(emptyList())

    var plateId = ""
        private set

    fun loadPlates() {
        var list = if (isCoinMargined().not()) {
            MarketDataCenter.e().q()
        } else {
            MarketDataCenter.e().n()
        }.toMutableList()

        // For a source list [x, y] the result is ["", x, y], or ["", "mc_assessment", x, y] when
        // the mode's flag call returns true.
        list.add(0, "")

        if ((list.isNotEmpty())) {
            if (isCoinMargined().not()) {
                if (MarketDataCenter.e().C()) {
                    list.add(1, "mc_assessment")
                }
            } else {
                if (MarketDataCenter.e().B()) {
                    list.add(1, "mc_assessment")
                }
            }
        }
        plateListFlow.value = list
    }

    /**
     * Never returns null: a missing ticker yields a placeholder with only symbol set, so full
     * rebuilds keep every symbol, in order.
     */
    override fun getItemBySymbol(symbol: String): ContractMarketItemData {
        val contractTickerBean = MarketDataCenter.e().d(
            symbol
        )
        return if (null != contractTickerBean) {
            ContractMarketItemData(contractTickerBean)
        } else {
            val contractMarketItemData = ContractMarketItemData(null)
            contractMarketItemData.symbol = symbol
            contractMarketItemData
        }
    }

    /**
     * Stores the plate first so later updateSymbols calls default to it; the request is forced
     * with empty ids, so the base class does a full rebuild.
     */
    fun switchPlate(curSymbolList: List<ContractMarketItemData>, plate: String) {
        plateId = plate
        updateSymbols(curSymbolList, emptyList(), plate, true)
    }

    fun updateSymbols(
        curSymbolList: List<ContractMarketItemData>,
        tickerSymbolIdList: List<String>,
        plateId: String = this.plateId,
        isForceUpdate: Boolean = false,
    ) {
        submitUpdate(
            UpdateTickerParams(
                curSymbolList = curSymbolList,
                tickerSymbolIdList = tickerSymbolIdList,
                contractPlateId = plateId,
                isForceUpdate = isForceUpdate
            )
        )
    }

    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<ContractMarketItemData>): List<String> {
        // The mc_assessment id has its own symbol source; any other id, including an empty one,
        // goes to the plate lookup together with the margin mode.
        val contractInfoBeans = if (updateTickerParams.contractPlateId == "mc_assessment") {
            MarketDataCenter.e().D(isCoinMargined())
        } else {
            MarketDataCenter.e().m(
                isCoinMargined(), updateTickerParams.contractPlateId
            )
        }
        return contractInfoBeans
    }

    fun isCoinMargined(): Boolean {
        return marketType == "币本位"
    }

    companion object

    /**
     * After a 10 ms delay this reloads the plates, then forces a full rebuild for the stored
     * plate; if no plate is stored, nothing is resubmitted.
     */
    fun refreshContractSymbols() {
        viewModelScope.launch {
            delay(10)
            loadPlates()
            if (plateId.isNotEmpty()) updateSymbols(
                emptyList(),
                emptyList(),
                isForceUpdate = true
            )
        }

    }

    /**
     * Forced with empty lists, so items is cleared at once and then rebuilt from getTickerSymbols
     * for the stored plateId.
     */
    fun clearSymbols() {
        updateSymbols(
            emptyList(),
            emptyList(),
            isForceUpdate = true
        )
    }
}
