/*
 * Supplies the rows of a contract market list for one plate. getItemBySymbol wraps a symbol as
 * ContractMarketItemData, and getTickerSymbols picks symbol ids for the plate carried in
 * UpdateTickerParams. requestPlateUpdate builds those params, defaulting to the plateId field, and
 * hands them to the inherited submitUpdate; refreshContractSymbols and reloadAll both send forced
 * updates through it.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.viewModelScope
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.microsoft.clarity.dj.MarketDataCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContractMarketTypeViewModel : BaseSymbolListViewModel<ContractMarketItemData>() {
    var plateId: String = ""

    /**
     * A missing ticker still yields a row carrying the requested symbol.
     */
    override fun getItemBySymbol(symbol: String): ContractMarketItemData {
        val tickerBean = MarketDataCenter.e().d(symbol)
        return if (tickerBean == null) {
            ContractMarketItemData(null).apply { this.symbol = symbol }
        } else {
            ContractMarketItemData(tickerBean)
        }
    }

    fun requestPlateUpdate(
        curSymbolList: List<ContractMarketItemData>,
        tickerSymbolIdList: List<String>,
        plateId: String = this.plateId,
        forceUpdate: Boolean = false
    ) {
        submitUpdate(
            UpdateTickerParams(
                curSymbolList, tickerSymbolIdList,
                contractPlateId = plateId,
                isForceUpdate = forceUpdate
            )
        )
    }

    override fun getTickerSymbols(updateTickerParams: UpdateTickerParams<ContractMarketItemData>): List<String> {
        //get symbols by contract plate id
        return if (updateTickerParams.contractPlateId == "mc_assessment") {
            MarketDataCenter.e().D(isPlateOnly())
        } else {
            MarketDataCenter.e().m(
                isPlateOnly(), updateTickerParams.contractPlateId
            )
        }
    }


    /**
     * Passed as the first argument to both queries in getTickerSymbols.
     */
    fun isPlateOnly() = false

    fun refreshContractSymbols() {
        // Deferred 10 ms in viewModelScope; with an empty plateId nothing is requested, whereas
        // reloadAll sends regardless.
        viewModelScope.launch {
            delay(10)

            if (plateId.isNotEmpty()) {
                requestPlateUpdate(emptyList(), emptyList(), forceUpdate = true)
            }
        }
    }

    fun reloadAll() {
        requestPlateUpdate(emptyList(), emptyList(), forceUpdate = true)
    }
}
