/*
 * Asks MergedMarketDataSource to save the aggregate cache when run.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal class SaveAggregateCacheTask {

    fun run() {
        MergedMarketDataSource.callSaveAggregateCache()
    }
}
