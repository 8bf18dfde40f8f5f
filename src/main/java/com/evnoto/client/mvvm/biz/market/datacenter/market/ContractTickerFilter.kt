/*
 * Rebuilds the contract ticker cache keyed by symbol and reports whether the response held any
 * tickers.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean

/**
 * 按 symbol 缓存合约ticker, 返回是否拉取到数据
 */
internal fun filterContractTickers(it: List<ContractTickerBean>): Boolean {
    // An empty response leaves the previous cache as it was and returns false.
    if (!it.isEmpty()) {
        var contractTickerMap = linkedMapOf<String, ContractTickerBean>()
        for (cBean in it) {
            // A repeated symbol overwrites the earlier entry, so the last bean wins: for [A(X),
            // B(X)], only B is cached under X.
            contractTickerMap[cBean.symbol] = cBean
        }
        //更新本地合约排序列表
        MergedMarketDataSource.contractTickers.clear()
        MergedMarketDataSource.contractTickers.putAll(contractTickerMap)
    }
    return !it.isEmpty()
}
