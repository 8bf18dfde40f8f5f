/*
 * Turns ticker messages from ContractSocketSubscriptions into an RxJava stream of
 * ContractTickerEntity for one symbol at a time. subscribe() records the symbol. Each subscription
 * to the returned stream stores its emitter and registers the shared listener, which parses every
 * message with Gson, passes it to ContractSharedData.z and pushes it to that emitter.
 * unsubscribe() removes the listener and drops the emitter.
 */
package com.evnoto.client.mvvm.biz.kline.data.futures

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.microsoft.clarity.jl.d
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.ql.f
import io.reactivex.Observable as l
import io.reactivex.ObservableEmitter as n
import com.microsoft.clarity.ya.ContractSocketSubscriptions

/**
 * WebSocket ticker subscription, outputs only ContractTickerEntity.
 */
class WsTickerObservable {

    private var currentSymbol: String = ""
    /**
     * Only the latest subscription's emitter is kept, so a new subscription replaces it and the
     * older stream stops receiving tickers.
     */
    private var emitter: n<ContractTickerEntity>? = null

    /**
     * The listener is created once, so the same instance is passed to both registration and
     * removal.
     */
    private val wsMsgListener by lazy { d { message -> handleMessage(message!!) } }

    fun subscribe(symbolId: String): l<ContractTickerEntity> {
        if (currentSymbol.isNotEmpty() && currentSymbol != symbolId) {
            ContractSocketSubscriptions.W(currentSymbol, wsMsgListener)
        }
        currentSymbol = symbolId
        f.o(TAG).j("subscribe: $symbolId")
        // Registration happens when the stream is subscribed, not when subscribe() returns. The
        // filter drops tickers whose symbol no longer matches currentSymbol.
        return l.create<ContractTickerEntity> { emitter ->
            this.emitter = emitter
            ContractSocketSubscriptions.w(symbolId, wsMsgListener)
        }.filter { tickerEntity -> tickerEntity.symbol == currentSymbol }
    }

    fun unsubscribe() {
        f.o(TAG).j("unsubscribe: $currentSymbol")
        ContractSocketSubscriptions.W(currentSymbol, wsMsgListener)
        emitter = null
    }

    private fun handleMessage(message: String) {
        try {
            f.o(TAG).j("ticker msg: $message")
            // The TypeToken subclass keeps the generic BaseWsJson<ContractTickerEntity> type
            // available to Gson at runtime.
            val type = TickerTypeToken().type
            val tickerMsg: BaseWsJson<ContractTickerEntity> = Gson().fromJson(message, type)
            val ticker = tickerMsg.data
            if (ticker != null) {
                ContractSharedData.z(ticker, true)
                emitter?.onNext(ticker)
            }
        } catch (e: Exception) {
            // Parse failures are logged and swallowed, so a bad message never ends the stream.
            f.o(TAG).c(e, "Parsing ticker exception")
        }
    }

    private class TickerTypeToken : TypeToken<BaseWsJson<ContractTickerEntity>>()

    companion object {
        private const val TAG = "WsTickerObservable"
    }
}
