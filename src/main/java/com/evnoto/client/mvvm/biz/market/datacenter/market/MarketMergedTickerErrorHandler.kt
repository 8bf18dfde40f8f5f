/*
 * Maps any error from the merged ticker stream to an Observable emitting one empty coin list, so
 * downstream receives empty data instead of an error.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import io.reactivex.Observable as l
import io.reactivex.ObservableSource as q

internal object MarketMergedTickerErrorHandler : (Throwable) -> q<out List<MarketMergedCoinsBean>> {
    override fun invoke(error: Throwable): q<out List<MarketMergedCoinsBean>> {
        return l.just(emptyList<MarketMergedCoinsBean>())
    }
}
