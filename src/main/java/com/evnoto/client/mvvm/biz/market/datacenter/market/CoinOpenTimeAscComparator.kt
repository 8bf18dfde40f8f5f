/*
 * Sorts coin keys by openTime ascending, reading each key's bean from the shared map.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean

/**
 * 开启交易时间升序
 */
internal class CoinOpenTimeAscComparator(
    private val tempAllCoinsMap: LinkedHashMap<String, MarketMergedCoinsBean>
) : Comparator<String> {
    /**
     * A key missing from the map or a null openTime counts as 0L, so it sorts before any positive
     * time.
     */
    override fun compare(
        o1: String,
        o2: String
    ): Int = (tempAllCoinsMap[o1]?.openTime ?: 0L).compareTo(tempAllCoinsMap[o2]?.openTime ?: 0L)
}
