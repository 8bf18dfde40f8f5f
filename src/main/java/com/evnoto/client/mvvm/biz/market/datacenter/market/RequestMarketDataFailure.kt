/*
 * When isChangeState is true, stores a.l() as the value of a.s(); when it is false, the call has
 * no effect.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.pk.a

/**
 * 同步行情数据的错误回调
 */
internal fun callRequestMarketDataFailure(
        isChangeState: Boolean,
        exception: Throwable?
) {
    if (isChangeState) {
        //状态切换到错误中
        a.s().value = a.l()
    }
}
