/*
 * Applies the trading-pair settings and then restarts the periodic sync loop. callSymbolConfig
 * runs in the coroutine context of MergedMarketDataSource.a() and must finish before anything else
 * happens. The old loop's disposable is disposed before the new subscription replaces it, so only
 * one loop feeds callInitDataTick on the main thread.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.ma.PollingTimer
import io.reactivex.android.schedulers.AndroidSchedulers as a
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

internal suspend fun callInitData() {
    withContext(MergedMarketDataSource.a().coroutineContext) {
        //设置交易对相关配置参数
        callSymbolConfig()
    }
    // This flag is cleared only after callSymbolConfig has returned, and
    // callRequestMarketDataSuccess sets it back to true.
    MergedMarketDataSource.isSyncing = false
    //取消同步数据循环
    MergedMarketDataSource.syncDisposable?.dispose()
    //设置轮询频率
    MergedMarketDataSource.syncDisposable =
            PollingTimer.b(0, 5, TimeUnit.SECONDS)
                    .observeOn(a.mainThread())
                    .subscribe {
                        //同步数据入口
                        callInitDataTick(it)
                    }
}
