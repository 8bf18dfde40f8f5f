/*
 * Decides on each call whether to refresh market data. It stops when the application counts no
 * activities. When the network check fails, it updates the holder state and stops. Otherwise it
 * either starts a default market request or disposes the running sync. The Boolean argument is
 * never read.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.jess.arms.base.BaseApplication
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.ui.MyApplication
import com.microsoft.clarity.ma.NetworkInfoHelper
import com.microsoft.clarity.pk.a

/**
 * fetchServerTimeFuture监听行情刷新
 */
internal object MarketRefreshCallback : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {

        val myApplication = BaseApplication.d() as MyApplication
        if (myApplication.getActivityCount() <= 0) {
            // 应用程序退出了
            return
        }

        if (!NetworkInfoHelper.e(UserUtils.getAppContext())) {
            val marketStateHolder = a
            val loadState =
                marketStateHolder.s().value as a.a_2
            // Only a state whose a() equals "loading" is replaced, so other states stay as they
            // are while offline.
            if ("loading" == loadState.a()) {
                marketStateHolder.s().value = marketStateHolder.l()
            }
            return
        }

        // While a sync runs, no new request is made and the old subscription is disposed instead.
        // The last argument is true only when no aggregate cache exists yet.
        if (!MergedMarketDataSource.isSyncing) {
            MergedMarketDataSource.requestMarketDataDefault(
                false,
                false,
                null,
                MergedMarketDataSource.getAggregateCache() == null
            )
        } else {
            // 旧的disposable释放
            MergedMarketDataSource.syncDisposable?.dispose()
        }
    }
}
