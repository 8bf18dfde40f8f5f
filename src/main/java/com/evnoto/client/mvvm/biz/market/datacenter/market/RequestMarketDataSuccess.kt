/*
 * Sets isSyncing to true before calling a.f(); callInitData later sets the flag back to false.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.pk.a

/**
 * 同步行情数据的结果回调 , 更改状态为已同步完成
 */
internal fun callRequestMarketDataSuccess(string: String) {
    //当触发了交易对数据的刷新后，将正常的返回结果状态传递给全局
    MergedMarketDataSource.isSyncing = true
    a.f()
}
