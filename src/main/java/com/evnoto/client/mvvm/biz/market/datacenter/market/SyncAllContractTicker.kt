/*
 * Forwards a raw all-contract ticker string, unchanged, to MergedMarketDataSource for caching.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

fun syncAllContractTicker(allTicker: String) {
    MergedMarketDataSource.callCacheContractAllTicker(allTicker)
}
