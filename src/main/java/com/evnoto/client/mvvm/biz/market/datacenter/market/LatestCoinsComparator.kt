/*
 * Sorts coin keys newest first by comparing o2's openTime against o1's, the reverse of the
 * ascending comparator.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean

/**
 * 最新币种排序
 * 开启交易时间降序
 */
internal class LatestCoinsComparator(
    private val tempAllCoinsMap: LinkedHashMap<String, MarketMergedCoinsBean>
) : Comparator<String> {

    /**
     * Keys missing from the map or with a null openTime count as 0L and land after any positive
     * time.
     */
    override fun compare(
        o1: String,
        o2: String
    ): Int = (tempAllCoinsMap[o2]?.openTime ?: 0L).compareTo(tempAllCoinsMap[o1]?.openTime ?: 0L)
}
