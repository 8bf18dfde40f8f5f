/*
 * Keeps one order book for the current futures symbol in orderBookLiveData, fed from
 * FuturesOrderBookDataSource by one-off snapshots (fetchOrderBook or requestLatestOrderBook) and
 * by a pushed stream (subscribeOrderBook). switchSymbol records the symbol and starts both the
 * snapshot and the stream. reloadOrderBook and refreshOrderBook reuse currentSymbolId, so they
 * need switchSymbol to have run first. Every source writes the same LiveData, so observers see
 * whichever book arrived last.
 */
package com.evnoto.client.mvvm.biz.kline.futures

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvvm.biz.kline.data.futures.FuturesOrderBookDataSource
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.xk.b

class FuturesKLineViewModel : BaseMvvmViewModel() {

    val orderBookDataSource by lazy {
        FuturesOrderBookDataSource()
    }
    val orderBookLiveData = MutableLiveData<OrderBookModel>()
    /**
     * Empty until switchSymbol sets it; reload and refresh pass it on as it is, even while it is
     * still empty.
     */
    var currentSymbolId = ""

    /**
     * onCleared runs before the depth is cleared, and observers then get a new, empty
     * OrderBookModel instead of the old book.
     */
    fun resetOrderBook() {
        onCleared()
        orderBookDataSource.clearDepth()
        val emptyOrderBook = OrderBookModel()
        orderBookLiveData.setValue(emptyOrderBook)
    }

    fun fetchOrderBook(symbol: String) {
        b.b(orderBookDataSource.getOrderBook(symbol), this).subscribe(object :
            com.microsoft.clarity.nk.a<OrderBookModel>() {
            override fun onNext(t: OrderBookModel) {
                orderBookLiveData.setValue(t)
            }

            override fun a(ex: ApiException) {
                f.o("FuturesKLineViewModel").c(
                    ex, "getOrderBook exception"
                )
            }
        })
    }

    fun switchSymbol(symbolId: String) {
        // Stored before the fetch and subscription start, because requestLatestOrderBook and
        // reloadOrderBook read it later.
        currentSymbolId = symbolId
        fetchOrderBook(symbolId)
        subscribeOrderBook(symbolId)
    }

    fun requestLatestOrderBook() {
        b.b(
            orderBookDataSource.requestLatestOrderBook(currentSymbolId),
            this
        ).subscribe(object : com.microsoft.clarity.nk.a<OrderBookModel>() {
            override fun onNext(t: OrderBookModel) {
                orderBookLiveData.setValue(t)
            }

            override fun a(ex: ApiException) {
                f.o("FuturesKLineViewModel").c(
                    ex, "requestLatestOrderBook exception"
                )
            }
        })
    }

    // 订阅深度
    fun subscribeOrderBook(symbol: String) {
        b.b(orderBookDataSource.subscribeOrderBook(symbol), this).subscribe({
            orderBookLiveData.setValue(it)
        }, {
            f.o("FuturesKLineViewModel").c(
                it, "subscribeOrderBook exception"
            )
        })
    }

    // 退订深度
    fun unsubscribeOrderBook() {
        // Only the data source is told to stop; orderBookLiveData keeps its last book.
        orderBookDataSource.unsubscribe()
    }

    // 重新加载深度
    fun reloadOrderBook() {
        fetchOrderBook(currentSymbolId)
    }

    fun refreshOrderBook() {
        requestLatestOrderBook()
    }

    companion object
}
