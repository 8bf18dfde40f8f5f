package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.microsoft.clarity.qq.l
import com.microsoft.clarity.qq.q

/**
 * Any error becomes an empty list, so the stream continues instead of terminating.
 */
internal object MarketMergedTickerErrorHandler : (Throwable) -> q<out List<MarketMergedCoinsBean>> {
    override fun invoke(error: Throwable): q<out List<MarketMergedCoinsBean>> {
        return l.just(emptyList<MarketMergedCoinsBean>())
    }
}
