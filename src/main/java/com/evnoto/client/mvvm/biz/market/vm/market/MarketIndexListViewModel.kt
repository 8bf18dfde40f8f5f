/*
 * Supplies market-index rows to a list screen and fetches liquidation figures for one coin. Rows
 * are built by looking an id up through MarketDataCenter and wrapping the result, which may be
 * null, together with the id. Ticker refreshes go through the inherited requestUpdate with blank
 * spot fields. The ids to refresh come from MarketDataCenter, not from the passed params.
 * Liquidation results arrive through liquidationLiveData, and state listeners are wrapped in
 * StateCallback.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SymbolLiquidationBean
import com.evnoto.client.mvvm.biz.market.entity.MarketIndexItemData
import com.evnoto.client.mvvm.biz.market.entity.UpdateTickerParams
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.dj.MarketDataCenter
import com.microsoft.clarity.gj.c
import com.microsoft.clarity.ma.WarningMessageHelper
import com.microsoft.clarity.xk.b

class MarketIndexListViewModel : BaseMarketIndexListViewModel<MarketIndexItemData>() {

    val repository by lazy { c() }

    /**
     * Always returns an item: when the lookup yields null, the item still carries the id with null
     * data, so callers never need a null check.
     */
    override fun findTicker(maketIndexId: String): MarketIndexItemData {
        MarketDataCenter.g().i(maketIndexId)?.let {
            return MarketIndexItemData(maketIndexId, it)
        }?:run {
            return  MarketIndexItemData(maketIndexId, null)
        }

    }

    val liquidationLiveData: MutableLiveData<SymbolLiquidationBean> =
        MutableLiveData<SymbolLiquidationBean>()

    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The request symbol is the argument with "_USDT" appended, so "BTC" becomes "BTC_USDT";
     * doFinally runs l(false) whether the request succeeds, fails or is disposed, balancing the
     * m(true, …) call made on subscribe.
     */
    fun requestLiquidationInfo(coinGlass: String) {
        repository.k(coinGlass +"_USDT")
            .doOnSubscribe {
                m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
            }
            .doFinally {
                l(false)
            }
            .b(this)
            .subscribe(object : com.microsoft.clarity.nk.a<SymbolLiquidationBean>() {

                // A failed request leaves liquidationLiveData untouched; the error code, the
                // message and the value derived from the code are passed to h instead.
                override fun a(ex: ApiException) {
                    h(
                        ex.errorCode,
                        ex.errorMsg,
                        WarningMessageHelper.c(
                            ex.errorCode
                        )
                    )
                }

                // Each emitted bean replaces the previous value, and LiveData.setValue must run on
                // the main thread, so this relies on the chain delivering there.
                override fun onNext(liquidationBean: SymbolLiquidationBean) {
                    liquidationLiveData.value = liquidationBean
                }
            })
    }


    fun updateTickers(
        curSymbolList: List<MarketIndexItemData>,
        tickerSymbolIdList: List<String>,
        force: Boolean = false
    ) {
        requestUpdate(
            updateTickerParams = UpdateTickerParams(
                curSymbolList = curSymbolList,
                tickerSymbolIdList = tickerSymbolIdList,
                spotMarketId = "",
                spotPlateId = "",
                isForceUpdate = force
            )
        )
    }

    /**
     * A forced update with both lists empty.
     */
    fun clearSymbols() {
        updateTickers(emptyList(), emptyList(), true)
    }

    /**
     * Each call registers a new wrapper, and nothing here removes it.
     */
    fun addStateListener(callback: ((Boolean) -> Unit)?) {
        MarketDataCenter.g().c(StateCallback(callback))
    }

    /**
     * The params are ignored; the ids come wholly from the data center, so tickerSymbolIdList does
     * not narrow them here.
     */
    override fun resolveSymbolIds(updateTickerParams: UpdateTickerParams<MarketIndexItemData>): List<String> {
        return MarketDataCenter.g().g()
    }
}
