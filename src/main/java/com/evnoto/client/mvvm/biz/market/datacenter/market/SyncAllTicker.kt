/*
 * Passes a batch of spot mini tickers straight to MergedMarketDataSource's bulk update.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.websocket.entity.WsMiniTicker

fun syncAllTicker(tickers: List<WsMiniTicker>) {
    MergedMarketDataSource.callUpdateSpotTickers(tickers)
}
