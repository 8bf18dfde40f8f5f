/*
 * Runs one contract ticker refresh, but only when enabled and NetworkInfoHelper.e returns true for
 * the app context. The repo result is cached by filterContractTickers, and the resulting Boolean
 * reaches ContractKeysObserver on the main thread.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.UserUtils
import com.microsoft.clarity.ma.NetworkInfoHelper
import io.reactivex.android.schedulers.AndroidSchedulers as a

internal fun callContractLoopHandler(enabled: Boolean) {
    //轮询合约ticker
    if (!enabled) {
        return
    }
    if (NetworkInfoHelper.e(UserUtils.getAppContext()).not()) {
        return
    }

    MergedMarketDataSource.callGetMarketRepo().h()
            .map {
                // This map runs before observeOn, so the cache is written on the thread the
                // request emits on.
                filterContractTickers(it)
            }
            .observeOn(a.mainThread())
            .subscribe(ContractKeysObserver())
}
