package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.microsoft.clarity.ma.NetworkInfoHelper
import io.reactivex.android.schedulers.AndroidSchedulers as a

/**
 * 参数为 true 时，拉取一次合并后的现货 ticker，并在 [a.a] 提供的调度器上交给 [SpotKeysObserver] 处理。
 */
object SpotHttpLoopStarter : (Boolean) -> Unit {
    override fun invoke(isFocus: Boolean) {
        // 参数为 false 时直接跳过
        if (!isFocus) return
        // 用户校验未通过时不请求 http 接口
        if (!NetworkInfoHelper.e(UserUtils.getAppContext())) return
        // The result is handled on the scheduler from a.a(), not on the thread where the request
        // completes; each call subscribes a new SpotKeysObserver.
        MergedMarketDataSource.callGetMarketMergedTicker().observeOn(a.mainThread()).subscribe(
            SpotKeysObserver()
        )
    }
}
