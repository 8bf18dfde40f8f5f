/*
 * Parses a spot message and, when parsing yields a list, applies it on the main thread.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 专注提取出 List<String>?
 */
internal object SpotTickerMessageHandler {
    suspend fun handle(message: String, scope: ProducerScope<List<String>>) {
        // async adds no dispatcher and is awaited at once, so parsing runs in the caller's context
        // before anything moves to Main.
        val result = coroutineScope {
            async {
                parseSpotMiniTickers(message)
            }.await()
        }

        // A null parse result is dropped without touching the scope.
        if (result != null) {
            withContext(Dispatchers.Main) {
                applySpotMiniTickers(result, scope)
            }
        }
    }
}
