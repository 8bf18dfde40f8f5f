/*
 * Forwards one contract ticker, possibly null and unchecked here, to MergedMarketDataSource's
 * single-contract cache.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity

fun syncSingleContractData(tickerEntity: ContractTickerEntity?) {
    MergedMarketDataSource.callCacheSingleContractTicker(tickerEntity)
}
