/*
 * Forwards one possibly null spot mini ticker to MergedMarketDataSource's single-ticker update.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.websocket.entity.WsMiniTicker

fun syncTicker(ticker: WsMiniTicker?) {
    MergedMarketDataSource.callUpdateSpotTicker(ticker)
}
