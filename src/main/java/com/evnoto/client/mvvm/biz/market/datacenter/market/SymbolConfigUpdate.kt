/*
 * Turns symbol config socket messages into a buffered flow and collects it with
 * SymbolConfigCollector, suspending until the collecting coroutine is cancelled.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig
import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/** 监听交易对配置推送，解析后逐条交给 [SymbolConfigCollector] 处理 */
suspend fun symbolConfigUpdate() {
    callbackFlow {
        val symbolsConfigCallback = d { message ->
            val wsEntity = Gson().fromJson<WsSymbolConfig?>(message, SymbolConfigTypeToken().type)
            // Messages that parse to null are dropped, and trySendBlocking holds the callback
            // thread whenever the 3000-slot buffer is full.
            wsEntity?.let { trySendBlocking(it) }
        }
        SpotSocketSubscriptions.m(symbolsConfigCallback)
        // The same callback object given to m is handed to q when the flow closes.
        awaitClose { SpotSocketSubscriptions.q(symbolsConfigCallback) }
    }.buffer(3000)
        .collect(collector = SymbolConfigCollector)
}
