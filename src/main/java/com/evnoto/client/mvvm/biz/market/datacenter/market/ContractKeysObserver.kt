/*
 * On a true result, copies the current keys of MergedMarketDataSource.contractTickers and offers
 * them to contractTickerChannel; a false result, a null channel or an ApiException sends nothing.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import java.util.Collections
import java.util.Enumeration

class ContractKeysObserver : a<Boolean>() {
    override fun onNext(hasData: Boolean) {
        //拉取到数据了，则将数据通过通道传给列表
        if (hasData) {
            //输出已经同步好的数据
            MergedMarketDataSource.contractTickerChannel?.let {
                val keys: Enumeration<String> = MergedMarketDataSource.contractTickers.keys()
                // Collections.list builds a new ArrayList, so the receiver gets a snapshot of the
                // keys and not a live view of the map.
                val list: ArrayList<String> = Collections.list<String>(keys)

                //将合约keys同步给列表UI，通道发送tryOffer
                it.trySend(list)
            }
        }
    }

    override fun a(ex: ApiException) {
    }
}
