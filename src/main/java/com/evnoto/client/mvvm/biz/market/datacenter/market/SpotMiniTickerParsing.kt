/*
 * Turns mini ticker socket text into beans and folds them into MergedMarketDataSource.spotTickers.
 * Parsing yields null on absent or malformed input. Applying copies the price and 24h fields by
 * symbol id and sends the touched ids through the producer scope.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMiniTickerBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * Null text or any parse failure gives null, and a parsed response may still carry null data.
 */
internal suspend fun parseSpotMiniTickers(text: String?): List<SpotMiniTickerBean>? = try {
    text?.let {
        Gson().fromJson<WsResponse<List<SpotMiniTickerBean>>>(
            it,
            SpotMiniTickerListTypeToken().type,
        ).data
    }
} catch (t: Throwable) {
    t.printStackTrace()
    null
}

/** Copies the mini ticker values onto the cached spot tickers and emits the affected symbol ids. */
suspend fun applySpotMiniTickers(data: List<SpotMiniTickerBean>?, scope: ProducerScope<List<String>>) {
    data?.let { com.microsoft.clarity.ma.SpotMarketDataCenter.N().O0(it) }
    val symbolIds = mutableSetOf<String>()
    // Symbols with no id mapping are skipped, and the set collapses duplicate symbols into one id.
    data?.forEach { miniTicker ->
        MergedMarketDataSource.symbolNameToId[miniTicker.symbol]?.let { symbolId ->
            val spot = MergedMarketDataSource.spotTickers[symbolId]
            spot?.let {
                spot.amount24H = miniTicker.amount
                spot.curPrice = miniTicker.price
                spot.highPrice24H = miniTicker.high
                spot.lowPrice24H = miniTicker.low
                spot.quantity24H = miniTicker.quantity
                spot.timeZoneRate = miniTicker.timeZoneRate
            }
            // The id is added even when no cached ticker exists for it.
            symbolIds.add(symbolId)
        }
    }
    // This send does not suspend, and null data still emits an empty list.
    scope.trySend(symbolIds.toList())
}
