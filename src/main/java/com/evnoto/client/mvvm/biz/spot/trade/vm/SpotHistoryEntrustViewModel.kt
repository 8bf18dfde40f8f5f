/*
 * Fetches spot order history one page at a time through SpotTradeRepo and exposes the accumulated
 * orders in ordersLiveData. Callers set symbol and filterOpen, then call reload; with reset the
 * page number goes back to 1 and the list is cleared, otherwise each page is appended.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.mvp.model.entity.account.OrderChildListItem
import com.evnoto.client.mvvm.biz.spot.trade.repo.SpotTradeRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.j6
import com.microsoft.clarity.ql.f

class SpotHistoryEntrustViewModel : com.microsoft.clarity.bl.BaseListViewModel() {
    val repo by lazy { SpotTradeRepo() }

    /**
     * An empty symbol leaves market and currency out of the request.
     */
    var symbol: String = ""
    private val orderList = ArrayList<OrderChildListItem>()
    val ordersLiveData = MutableLiveData<List<OrderChildListItem>?>()
    var filterOpen = false

    /**
     * Passes codes 2 and 5 to 9 to TextHelper.Q, and also passes 4 only when onlyOpenOrderFilter
     * is false.
     */
    private fun joinStates(onlyOpenOrderFilter: Boolean): String {
        var states =
            TextHelper.Q(2.toString(), 5.toString(), 6.toString(), 7.toString(), 8.toString(), 9.toString())
        if (!onlyOpenOrderFilter) {
            states = TextHelper.Q(states, 4.toString())
        }

        return states
    }

    private fun requestOrders(showLoading: Boolean, reset: Boolean) {
        val mapParams = RequestMap()
        if (reset)
            // Reset puts l back to 1, the value sent as pageNum.
            l = 1
        mapParams["pageNum"] = l
        mapParams["pageSize"] = m
        mapParams["states"] = joinStates(filterOpen)
        if (!TextUtils.isEmpty(symbol)) {
            mapParams["market"] = j6.b(symbol, false, "_")
            mapParams["currency"] = j6.b(symbol, true, "_")
        }
        com.microsoft.clarity.xk.b.b(repo.getHistoryOrderList(mapParams), this)
            .subscribe(object :
                com.microsoft.clarity.nk.PageLoadObserver<List<OrderChildListItem>, SpotHistoryEntrustViewModel>(
                    this,
                    showLoading,
                    reset
                ) {
                override fun c(data: List<OrderChildListItem>) {
                    super.c(data)
                    f.o("MVVM_DEMO").j("testNetRequestWithLoadingDialog ------> $data")
                    // Clearing before appending makes a reset reload replace the list instead of
                    // extending it.
                    if (reset)
                        orderList.clear()
                    orderList.addAll(data)
                    // The same orderList instance is posted each time, so observers get the whole
                    // accumulated list, not only this page.
                    ordersLiveData.postValue(orderList)
                }

                override fun b(ex: ApiException) {
                    f.o("MVVM_DEMO").b("testNetRequestWithLoadingDialog ------> $ex")
                }

            })
    }

    fun reload(showLoading: Boolean, reset: Boolean) {
        requestOrders(showLoading, reset)
    }
}
