/*
 * Offers a snapshot of the current MergedMarketDataSource.spotTickers keys to spotTickerChannel on
 * every emission. It does not read the emitted map or check whether it is empty, and errors send
 * nothing.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import java.util.Collections
import java.util.Enumeration

class SpotKeysObserver : a<Map<String, SpotTickerBean>>() {
    override fun onNext(t: Map<String, SpotTickerBean>) {
        //拉取到数据了，则将数据直接通过通道传给列表
        //输出已经同步好的数据
        MergedMarketDataSource.spotTickerChannel?.let {
            val keys: Enumeration<String> = MergedMarketDataSource.spotTickers.keys()
            // Collections.list copies the keys into a new ArrayList. trySend does not suspend, so
            // if the channel cannot take the list, the list is dropped.
            val list: ArrayList<String> = Collections.list(keys)
            //将现货keys同步给列表UI，通道发送tryOffer
            it.trySend(list)
        }
    }

    override fun a(ex: ApiException) {
    }
}
